/*
 * Shows a TextClock widget that answers a tap with a short toast. The class shares its simple name
 * with the platform widget, so the widget type is written fully qualified.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;

public final class TextClock extends AppCompatActivity {
    public HashMap viewCache;

    /**
     * Lazily creates viewCache, then returns the cached view for id or looks it up once and caches
     * it, so later calls skip findViewById.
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
        this.setContentView(R.layout.activity_text_clock);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        ((android.widget.TextClock) this.findCachedView(ViewIds.textclock)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // TextClock.this is this activity, not the widget.
                Toast.makeText(TextClock.this, "this is the current time", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
