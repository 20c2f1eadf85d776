package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import b.b.k.a_2;
import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * Shows one button; each click shows a short toast.
 */
public final class ButtonDemo extends m {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_button_demo);
        // The call on the result is skipped when it is null.
        a_2 actionBar = this.n();
        if (actionBar != null) {
            actionBar.a("");
        }

        ((Button) this.findViewById(R.id.demo_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Toast.makeText(ButtonDemo.this, "button clicked", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
