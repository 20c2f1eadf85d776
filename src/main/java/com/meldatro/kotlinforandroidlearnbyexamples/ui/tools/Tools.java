/*
 * Activity that only shows the activity_tools layout after the standard AppCompat creation steps
 * have run.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.ui.tools;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class Tools extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tools);
    }
}
