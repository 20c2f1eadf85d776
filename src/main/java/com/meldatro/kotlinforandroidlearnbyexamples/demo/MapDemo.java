/*
 * Launches a map app from a button press. The listener sends an ACTION_VIEW intent with a geo URI
 * and leaves the choice of app to the system.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class MapDemo extends AppCompatActivity {
    public HashMap viewCache;

    public View getCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
        ((Button) getCachedView(ViewIds.open_map)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // geo:0,0 gives the coordinates 0,0 with no query. If no installed app handles the
                // geo scheme, startActivity throws ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0"));
                startActivity(i);
            }
        });
    }
}
