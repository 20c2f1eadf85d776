/*
 * Steps through a fixed list of seven language names in a TextSwitcher with Previous and Next
 * buttons. The current position lives in an IntRef captured by both click listeners, so each can
 * change it; the factory must be set before any setText so the switcher has its text views.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;

public final class TextSwitcherDemo extends AppCompatActivity {
        public HashMap viewCache;

        public View findCachedView(int id) {
        if (this.viewCache == null) {
        this.viewCache = new HashMap();
    }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
        view = this.findViewById(id);
        this.viewCache.put(id, view);
    }

        return view;
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_text_switcher_demo);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
        actionBar.setTitle("");
    }

        final String[] items = new String[]{"Java", "Kotlin", "Swift", "Python", "Ruby", "JavaScript", "Go"};
        // -1 means no item is shown yet
        final Ref.IntRef indexRef = new Ref.IntRef();
        indexRef.element = -1;
        ((TextSwitcher)this.findCachedView(ViewIds.txtSwitcher)).setFactory(new ViewSwitcher.ViewFactory() {
        @Override
        public View makeView() {
        TextView tv = new TextView(TextSwitcherDemo.this);
        tv.setTextSize(20.0F);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
    });
        ((Button)this.findCachedView(ViewIds.previous)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
        // The index stays at 0 or above: at 0, or at -1 before any Next, the tap does nothing.
        if (indexRef.element > 0) {
        --indexRef.element;
        ((TextSwitcher)TextSwitcherDemo.this.findCachedView(ViewIds.txtSwitcher)).setText(items[indexRef.element]);
    }

    }
    });
        ((Button)this.findCachedView(ViewIds.next)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
        // Stops at the last index, 6 (Go); the first Next from -1 moves to 0 and shows Java.
        if (indexRef.element < items.length - 1) {
        ++indexRef.element;
        ((TextSwitcher)TextSwitcherDemo.this.findCachedView(ViewIds.txtSwitcher)).setText(items[indexRef.element]);
    }

    }
    });
    }
}
