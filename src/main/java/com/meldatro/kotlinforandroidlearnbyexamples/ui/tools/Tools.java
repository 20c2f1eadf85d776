package com.meldatro.kotlinforandroidlearnbyexamples.ui.tools;

import android.os.Bundle;

import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * Screen that only sets the activity_tools layout, with no other setup.
 */
public final class Tools extends m {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tools);
    }
}
