/*
 * Shows two check boxes and a button. Each press reads both boxes and toasts the text produced by
 * chaining AppHelpers.concatTwo over a fixed prefix pair plus one label per checked box, in the
 * order kotlin then java.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import app.ViewIds;

import app.util.AppHelpers;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class CheckBoxDemo extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_check_box_demo);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        ((Button) this.findCachedView(ViewIds.check_btn)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The boxes are read at click time rather than tracked by listeners, so the
                // message reflects their current state; with neither box checked, only the result
                // of the prefix pair goes to the toast.
                String result = AppHelpers.concatTwo(" ", "you selected :");
                CheckBox box = (CheckBox) CheckBoxDemo.this.findCachedView(ViewIds.checkBox);
                if (box.isChecked()) {
                    result = AppHelpers.concatTwo(result, "kotlin    ");
                }

                // Each checked box adds one more concatTwo step, so checking both adds the kotlin
                // label first and the java label after it.
                box = (CheckBox) CheckBoxDemo.this.findCachedView(ViewIds.checkBox2);
                if (box.isChecked()) {
                    result = AppHelpers.concatTwo(result, "java");
                }

                Toast.makeText(CheckBoxDemo.this, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Looks a view up by id once and caches it.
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
}
