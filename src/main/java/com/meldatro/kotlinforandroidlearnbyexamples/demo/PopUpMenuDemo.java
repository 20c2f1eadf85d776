/*
 * Activity with a single popup_button. Each click builds a new PopupMenu anchored to that button,
 * inflates R.menu.menu into it and routes item clicks to onPopupItemClick. The boolean that method
 * returns tells the popup whether the click was handled. Nothing is kept between clicks, so every
 * press inflates the menu again.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One button that opens a popup of R.menu.menu anchored to itself; a picked item shows a toast.
 */
public final class PopUpMenuDemo extends AppCompatActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pop_up_menu_demo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("PopUp Menu");
        // Declared final so the anonymous listener can capture it as the popup's anchor.
        final Button button = (Button) findViewById(R.id.popup_button);
        button.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The popup is anchored to button rather than the clicked view; the listener is
                // set only on button, so both are the same view.
                PopupMenu popupMenu = new PopupMenu(PopUpMenuDemo.this, button);
                // Inflating into popupMenu.getMenu() fills the popup's own menu. Item ids come
                // from R.menu.menu and must match the cases in onPopupItemClick.
                popupMenu.getMenuInflater().inflate(R.menu.menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public final boolean onMenuItemClick(MenuItem menuItem) {
                        return PopUpMenuDemo.this.onPopupItemClick(menuItem);
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Each known item id shows a toast, the same texts as MenuDemo; any other id does nothing.
     */
    public boolean onPopupItemClick(MenuItem menuItem) {
        if (menuItem == null)
            Intrinsics.checkParameterIsNotNull(null, "item");
        // Each case returns at once, so no case falls into the next.
        switch (menuItem.getItemId()) {

            case R.id.profile: {
                Toast.makeText(this, "item Profile is clicked", Toast.LENGTH_SHORT).show();
                return true;
            }

            case R.id.search: {
                Toast.makeText(this, "item search is clicked", Toast.LENGTH_SHORT).show();
                return true;
            }

            case R.id.setting: {
                Toast.makeText(this, "item setting is clicked", Toast.LENGTH_SHORT).show();
                return true;
            }

            case R.id.logout: {
                Toast.makeText(this, "item logout is clicked", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        // Returning false reports the click as not consumed and leaves it to default handling.
        return false;
    }
}
