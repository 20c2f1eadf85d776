package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;

import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class Start extends m {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout. The call on the result of n() is skipped when it is null.
        this.setContentView(R.layout.activity_start);
        b.b.k.a_2 actionBar = this.n();
        if (actionBar != null) {
            actionBar.a("");
        }
    }
}
