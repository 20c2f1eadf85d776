/*
 * Shows a TimePicker, loaded from the activity_main2 layout, and toasts each time change. The
 * class name matches the platform widget, so the widget is named fully qualified.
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

public final class TimePicker extends AppCompatActivity {
        public HashMap viewCache;

        /**
         * Keeps each view found by id in a lazily built map, so repeat calls for the same id
         * return the stored view.
         */
        public View findCachedView(int id) {
        if (this.viewCache == null) {
        this.viewCache = new HashMap();
    }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
        view = this.findViewById(id);
        this.viewCache.put(id, view);
    }

        return view;
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main2);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
        actionBar.setTitle("");
    }

        ((android.widget.TimePicker)this.findCachedView(ViewIds.timepicker)).setOnTimeChangedListener(new android.widget.TimePicker.OnTimeChangedListener() {
        @Override
        public final void onTimeChanged(android.widget.TimePicker view, int hourOfDay, int minute) {
        // Numbers are not zero-padded: hour 9 and minute 5 give "you set time as: 9:5"; hourOfDay
        // runs 0 to 23.
        Toast.makeText(TimePicker.this, "you set time as: " + hourOfDay + ':' + minute, Toast.LENGTH_SHORT).show();
    }
    });
    }
}
