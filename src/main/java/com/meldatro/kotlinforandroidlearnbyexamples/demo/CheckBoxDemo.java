package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import app.ViewIds;

import app.util.AppHelpers;

import b.b.k.a_2;
import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class CheckBoxDemo extends m {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_check_box_demo);
        a_2 actionBar = this.n();
        if (actionBar != null) {
            actionBar.a("");
        }

        ((Button) this.findCachedView(ViewIds.check_btn)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Boxes are read in order, checkBox then checkBox2, each tested on its own, so
                // both, one or neither may pass a label to concatTwo. With neither checked, only
                // this starting text is shown.
                String result = AppHelpers.concatTwo(" ", "you selected :");
                CheckBox box = (CheckBox) CheckBoxDemo.this.findCachedView(ViewIds.checkBox);
                if (box.isChecked()) {
                    result = AppHelpers.concatTwo(result, "kotlin    ");
                }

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
