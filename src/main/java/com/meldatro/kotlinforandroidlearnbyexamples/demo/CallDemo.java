/*
 * Shows a screen with one button that opens the phone dialer through an implicit ACTION_DIAL
 * intent. Views are found through the same lazy findCachedView cache used by the other demo
 * activities.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import app.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class CallDemo extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_call_demo);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // An empty title leaves the action bar with no caption text.
            actionBar.setTitle("");
        }

        ((Button) this.findCachedView(ViewIds.open_phone)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // opens the dialer without placing the call
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
                // The tel: URI has no number after the scheme, so the dialer opens with an empty
                // number field for the user to fill in.
                CallDemo.this.startActivity(intent);
            }
        });
    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int id) {
        // Lazy id-to-view cache, as in the other demo activities; ids missing from the layout map
        // to null and are looked up again on each call.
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
