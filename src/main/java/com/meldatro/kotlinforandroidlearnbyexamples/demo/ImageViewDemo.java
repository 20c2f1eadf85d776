package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;

import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class ImageViewDemo extends m {
    /**
     * Everything on this screen comes from the layout. No views are wired here.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_view_demo);
        b.b.k.a_2 actionBar = n();
        if (actionBar != null)
            actionBar.a("");
    }
}
