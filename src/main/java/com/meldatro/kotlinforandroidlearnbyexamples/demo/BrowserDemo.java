/*
 * Activity with one button that hands a fixed web address to the system as an ACTION_VIEW intent,
 * so Android picks the app that opens it. getCachedView caches view lookups in a map built on
 * first use, and onCreate calls it only after setContentView so the button is found.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class BrowserDemo extends AppCompatActivity {
    public HashMap viewCache;

    public View getCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        // A null result is not treated as a hit, so a missing id is searched again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_browser_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
        ((Button) getCachedView(R.id.open_browser)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Any installed browser may answer. If none handles http(s) URIs, startActivity
                // throws ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com"));
                startActivity(i);
            }
        });
    }
}
