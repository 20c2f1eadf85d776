package com.meldatro.kotlinforandroidlearnbyexamples.date;

import android.os.Bundle;

import b.b.k.a_2;
import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import d.m.c.h;

public final class Assets extends m {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_assets);
        // Unlike the other screens, this one needs an action bar. Without one, throw null raises
        // NullPointerException in onCreate.
        a_2 actionBar = this.n();
        if (actionBar != null) {
            actionBar.a("assets");
            return;
        } else {
            h.a();
            throw null;
        }
    }
}
