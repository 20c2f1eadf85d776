/*
 * Shows the activity_assets layout and titles the action bar "assets"; it requires an action bar,
 * because without one Intrinsics.throwNpe throws a NullPointerException and onCreate fails.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.date;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

public final class Assets extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_assets);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("assets");
            return;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
