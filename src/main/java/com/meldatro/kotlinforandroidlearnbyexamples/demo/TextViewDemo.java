/*
 * Shows the activity_text_view_demo layout with an empty action-bar title; it has no listeners or
 * state, and the title is set only when getSupportActionBar returns a bar.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class TextViewDemo extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_text_view_demo);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
    }
}
