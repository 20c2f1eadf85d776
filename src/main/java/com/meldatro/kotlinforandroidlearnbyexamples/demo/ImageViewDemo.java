/*
 * Displays the static image view layout and empties the action bar title; all content comes from
 * the layout resource.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class ImageViewDemo extends AppCompatActivity {
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_view_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
    }
}
