/*
 * Shows two buttons that each pop up a fixed message, one with the short and one with the long
 * toast duration. Views are fetched through findCachedView, which keeps each lookup in a map keyed
 * by view id.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;

public final class SimpleToastDemo extends AppCompatActivity {

    /**
     * Built on first lookup; the int id is boxed to an Integer key, and nothing here removes
     * entries.
     */
    public HashMap viewCache;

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
        this.setContentView(R.layout.activity_simple_toast_demo);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // An empty string leaves the bar in place but shows no title text.
            actionBar.setTitle("");
        }

        ((Button) this.findCachedView(ViewIds.short_toast_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each tap makes a new Toast; LENGTH_SHORT and LENGTH_LONG are the system's two
                // duration constants, not times in milliseconds.
                Toast.makeText(SimpleToastDemo.this, "this is the short Toast, it appears only for a few moments", Toast.LENGTH_SHORT).show();
            }
        });
        ((Button) this.findCachedView(ViewIds.long_toast_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Toast.makeText(SimpleToastDemo.this, "this is the long Toast, it appears for a long time", Toast.LENGTH_LONG).show();
            }
        });
    }
}
