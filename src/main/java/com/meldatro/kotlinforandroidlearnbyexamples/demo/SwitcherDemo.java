package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;


import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class SwitcherDemo extends AppCompatActivity {
        public HashMap _$_findViewCache;

        public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
        this._$_findViewCache = new HashMap();
    }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
        view = this.findViewById(id);
        this._$_findViewCache.put(id, view);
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

        ((Switch)this._$_findCachedViewById(ViewIds.switch_btn)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
        String message;
        // The cache returns the same Switch this listener is set on.
        Switch switchButton = (Switch)SwitcherDemo.this._$_findCachedViewById(ViewIds.switch_btn);
        if (switchButton.isChecked()) {
        SwitcherDemo demo = SwitcherDemo.this;
        message = "Switched on";
        // 0 is LENGTH_SHORT. Both branches differ only in the message.
        Toast.makeText(demo, message, 0).show();
    } else {
        SwitcherDemo demo = SwitcherDemo.this;
        message = "Switched off";
        Toast.makeText(demo, message, 0).show();
    }

    }
    });
    }
}
