/*
 * Shows the activity_second layout with an empty action-bar title and wires one button that swaps
 * this screen for FirstActivity.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;

public final class SecondActivity extends AppCompatActivity {
    public HashMap viewCache;

    /**
     * Creates the map on first use, then returns the view stored for id or finds it once and
     * stores it; a null result is stored too, yet the lookup repeats next time because get then
     * returns null.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_second);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        ((Button) this.findCachedView(ViewIds.btn_open_first)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(SecondActivity.this, FirstActivity.class);
                SecondActivity.this.startActivity(intent);
                // Finishing after the start drops this screen from the back stack, so Back from
                // FirstActivity does not return here.
                SecondActivity.this.finish();
            }
        });
    }
}
