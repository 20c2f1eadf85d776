package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;


import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class BrowserDemo extends AppCompatActivity {
    public HashMap viewCache;

    public View getCachedView(int i) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        View findViewById;
        if (view == null) {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
        } else {
            findViewById = view;
        }
        return findViewById;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_browser_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
        ((Button) getCachedView(R.id.open_browser)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Any installed browser may answer. If none handles http(s) URIs, startActivity
                // throws ActivityNotFoundException.
                Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
                startActivity(i);
            }
        });
    }
}
