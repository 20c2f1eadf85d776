/*
 * Shows a button that pops a toast centered on screen, with a layout inflated from custom_toast as
 * its content. The view is inflated once in onCreate and handed to every toast the button creates.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import app.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class CustomToastDemo extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_custom_toast_demo);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        // Because the view is inflated here and not in the click handler, each toast reuses this
        // single view; this lookup calls findViewById directly instead of going through the cache.
        final View customView = this.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) this.findViewById(R.id.custom_layout));
        ((Button) this.findCachedView(ViewIds.custom)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View btn) {
                // setView below replaces the view makeText built, so the inflated layout is what
                // appears.
                Toast customToast = Toast.makeText(CustomToastDemo.this, "Toast:gravity.Top", Toast.LENGTH_SHORT);
                // Gravity.CENTER with zero x and y offsets places the toast in the middle of the
                // screen instead of at its default position near the bottom.
                customToast.setGravity(Gravity.CENTER, 0, 0);
                customToast.setView(customView);
                customToast.show();
            }
        });

    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
