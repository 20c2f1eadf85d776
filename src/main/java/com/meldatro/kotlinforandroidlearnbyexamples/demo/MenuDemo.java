/*
 * Shows an options menu in the action bar and answers each of its four items with a toast.
 * onCreateOptionsMenu inflates the menu resource, and onOptionsItemSelected switches on the chosen
 * item's id. The action bar title is set in onCreate.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuDemo extends AppCompatActivity {
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null)
            Intrinsics.checkParameterIsNotNull(null, "item");
        // An id outside the four cases shows nothing and goes straight to the superclass call
        // below.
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
        // The toast cases also fall through to this call, so the method does not report those
        // items as handled on its own; the superclass decides the return value.
        return super.onOptionsItemSelected(menuItem);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("Option Menu");
    }
}
