/*
 * Drives a platform chronometer widget with start, stop and reset buttons, using each button's
 * clickable flag to enforce the order start, stop, reset, start. While the timer runs, start and
 * reset ignore taps; stop re-enables reset, and reset re-enables start. The activity class has the
 * same simple name as the widget, so the widget type is written fully qualified.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import app.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class Chronometer extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_chronometer);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        ((Button) this.findCachedView(ViewIds.start)).setOnClickListener(new OnClickListener() {
            // Setting the base to elapsedRealtime before start makes the display count from zero
            // each time, whatever it showed before.
            @Override
            public final void onClick(View it) {
                ((android.widget.Chronometer) Chronometer.this.findCachedView(ViewIds.chronometer)).setBase(SystemClock.elapsedRealtime());
                ((android.widget.Chronometer) Chronometer.this.findCachedView(ViewIds.chronometer)).start();
                ((Button) Chronometer.this.findCachedView(ViewIds.start)).setClickable(false);
                ((Button) Chronometer.this.findCachedView(ViewIds.reset)).setClickable(false);
            }
        });
        ((Button) this.findCachedView(ViewIds.stop)).setOnClickListener(new OnClickListener() {
            // Stop leaves start unclickable, so a stopped timer can only be started again after
            // reset.
            @Override
            public final void onClick(final View it) {
                ((android.widget.Chronometer) Chronometer.this.findCachedView(ViewIds.chronometer)).stop();
                ((Button) Chronometer.this.findCachedView(ViewIds.reset)).setClickable(true);
            }
        });
        ((Button) this.findCachedView(ViewIds.reset)).setOnClickListener(new OnClickListener() {
            // Reset only rewrites the displayed text; the base is set again on the next start, so
            // no elapsed time carries over.
            @Override
            public final void onClick(View it) {
                ((android.widget.Chronometer) Chronometer.this.findCachedView(ViewIds.chronometer)).setText("00:00");
                ((Button) Chronometer.this.findCachedView(ViewIds.start)).setClickable(true);
            }
        });
    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int id) {
        // Same lazy id cache as in the other demo activities.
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
