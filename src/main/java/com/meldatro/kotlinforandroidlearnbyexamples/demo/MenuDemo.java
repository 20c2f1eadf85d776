package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import d.m.c.h;

public final class MenuDemo extends m {
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each known item id shows a toast, and any other id does nothing here. The result always
     * comes from the superclass, so this method never reports an item as handled by itself.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null)
            h.a("item");
        switch (menuItem.getItemId()) {

            case R.id.profile: {
                Toast.makeText(this, "item Profile is clicked", Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.search: {
                Toast.makeText(this, "item search is clicked", Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.setting: {
                Toast.makeText(this, "item setting is clicked", Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.logout: {
                Toast.makeText(this, "item logout is clicked", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu_demo);
        b.b.k.a_2 actionBar = n();
        if (actionBar != null)
            actionBar.a("Option Menu");
    }
}
