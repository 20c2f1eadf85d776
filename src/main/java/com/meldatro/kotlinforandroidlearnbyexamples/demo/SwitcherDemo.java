/*
 * Shows a switch whose click reports its new state in a short toast. Views come from
 * findCachedView, a lazily created map from view id to view.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;

public final class SwitcherDemo extends AppCompatActivity {
        public HashMap viewCache;

        /**
         * Returns the stored view for id, or finds it once and stores it; repeated calls for
         * switch_btn return the same Switch instance.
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
        this.setContentView(R.layout.activity_switcher2);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
        actionBar.setTitle("");
    }

        ((Switch)this.findCachedView(ViewIds.switch_btn)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
        // A Switch toggles before its click listener runs, so isChecked here already holds the
        // state the user just chose: turning it on shows Switched on.
        Switch switchButton = (Switch)SwitcherDemo.this.findCachedView(ViewIds.switch_btn);
        if (switchButton.isChecked()) {
        // Both branches differ only in the message.
        Toast.makeText(SwitcherDemo.this, "Switched on", Toast.LENGTH_SHORT).show();
    } else {
        Toast.makeText(SwitcherDemo.this, "Switched off", Toast.LENGTH_SHORT).show();
    }

    }
    });
    }
}
