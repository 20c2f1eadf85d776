/*
 * Offers colour suggestions in a text field that takes several comma-separated entries. onCreate
 * gives the MultiAutoCompleteTextView an ArrayAdapter over a fixed list of colour names, plus a
 * comma tokenizer.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class Multicomplete extends AppCompatActivity {
    public HashMap viewCache;

    public View getCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_multicomplete);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
        String[] colors = {"Red", "Green", "Gray", "Black", "White", "Yellow", "Orange", "Brown", "Blue", "pink"};
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, colors);
        ((MultiAutoCompleteTextView) getCachedView(ViewIds.multicmp)).setAdapter(arrayAdapter);
        ((MultiAutoCompleteTextView) getCachedView(ViewIds.multicmp)).setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
    }
}
