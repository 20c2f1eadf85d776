package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;

import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class TextViewDemo extends m {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_text_view_demo);
        // Only sets the layout; the call on the result is skipped when it is null.
        b.b.k.a_2 actionBar = this.n();
        if (actionBar != null) {
            actionBar.a("");
        }
    }
}
