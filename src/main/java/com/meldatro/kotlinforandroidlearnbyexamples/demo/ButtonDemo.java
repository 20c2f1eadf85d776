/*
 * Inflates the layout, clears the action bar title and attaches one listener to demo_button. Views
 * are found with plain findViewById, without the caching map the other demo screens use.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * Shows one button; each click shows a short toast.
 */
public final class ButtonDemo extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookup below; without it findViewById returns null and the
        // setOnClickListener call throws.
        this.setContentView(R.layout.activity_button_demo);
        // The call on the result is skipped when it is null.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        ((Button) this.findViewById(R.id.demo_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toast uses the activity as its context, and each click queues a new toast.
                Toast.makeText(ButtonDemo.this, "button clicked", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
