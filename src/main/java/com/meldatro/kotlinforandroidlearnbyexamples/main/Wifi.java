/*
 * Runs the Wifi example screen: a floating button that opens WifiDemo, a favourite toggle in the
 * options menu, and the drawer menu. The flag is kept both in favState and in FavDatabase under
 * key "46" with the name Wifi. onCreateOptionsMenu loads the stored flag and sets the icon.
 * onOptionsItemSelected flips the flag, writes the change and swaps the icon. The add item exists
 * only after the menu is inflated, so the load always comes before the first toggle.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners2.FavDatabase;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.WifiDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Screen for the Wifi example. It has no code pages, only the button that opens the demo.
 * favState mirrors the stored favourite flag as the string "0" (not a favourite) or "1"
 * (favourite).
 */
public final class Wifi extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Starts as "0" and is overwritten from the stored row each time the options menu is built.
     */
    public String favState = "0";

    /**
     * Sets the title and wires the demo button, then makes the toolbar the action bar and ties the
     * drawer toggle to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wifi);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.tbar_wifi);
        toolbar.setTitle("Wifi");
        FloatingActionButton playButton = (FloatingActionButton) this.findViewById(R.id.play_wifi);
        // The floating button always opens the WifiDemo screen.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(Wifi.this, WifiDemo.class);
                Wifi.this.startActivity(intent);
            }
        });
        this.setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.draw);
        // The toggle ties the toolbar's navigation button to the drawer, and the listener keeps
        // its icon in step as the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, 0, 0);
        drawer.addDrawerListener(toggle);
        // syncState sets the icon for the drawer's current open or closed state.
        toggle.syncState();
        ((NavigationView) this.findViewById(R.id.nav)).setNavigationItemSelectedListener(this);
    }

    /**
     * Only the R.id.add item toggles the favourite. Every item, including that one, is still
     * passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            // Any value other than "0" takes the removal branch.
            if (this.favState.equals("0")) {
                // Add path, traced: favState is "0" and the user taps. favState becomes "1", a row
                // with name Wifi, key "46" and flag "1" is inserted, and the icon becomes
                // favorite_black.
                this.favState = "1";
                // "46" is this screen's key. It must match the key read in onCreateOptionsMenu.
                new FavDatabase(this).insertFavorite("Wifi", "46", this.favState);
                Toast.makeText(this, "Wifi added to favorites", Toast.LENGTH_SHORT).show();
                // The icon is changed on the tapped item directly, so the menu need not be
                // rebuilt.
                item.setIcon(R.drawable.favorite_black);
            } else {
                // Remove path: favState is "1" or any other non-"0" value. favState becomes "0",
                // the store is updated, and the icon goes back to favorite.
                this.favState = "0";
                FavDatabase favDatabase = new FavDatabase(this);
                // Removal clears the flag under key "46" and also deletes rows in "Favs" whose
                // name is the screen's favourite name.
                favDatabase.clearFavorite("46");
                SQLiteDatabase database = favDatabase.getReadableDatabase();
                // The name is passed as a bound argument for the placeholder, not joined into the
                // SQL text.
                database.delete("Favs", "name" + "=?", new String[]{"Wifi"});
                // Closes the handle obtained just above once the delete is done.
                database.close();
                Toast.makeText(this, "Wifi removed from favorites", Toast.LENGTH_SHORT).show();
                item.setIcon(R.drawable.favorite);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the menu, then sets the add icon from the stored flag for key "46". With no stored
     * row, the inflated icon and the current favState are kept.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating must come first, because the loop below looks up R.id.add in this menu.
        this.getMenuInflater().inflate(R.menu.add, menu);
        FavDatabase favDatabase = new FavDatabase(this);
        // The cursor holds the rows for key "46". The finally block closes it and then the helper,
        // even if a read throws.
        Cursor cursor = favDatabase.queryFavorite("46");

        try {
            // With duplicate rows the last one decides favState and the icon.
            while (cursor.moveToNext()) {
                // favState takes the raw column value. A value other than "0" or "1" leaves the
                // icon unchanged, and the next tap then takes the removal branch.
                this.favState = cursor.getString(cursor.getColumnIndex("favstate"));
                if ("1".equals(this.favState)) {
                    menu.findItem(R.id.add).setIcon(R.drawable.favorite_black);
                } else if ("0".equals(this.favState)) {
                    menu.findItem(R.id.add).setIcon(R.drawable.favorite);
                }
            }
        } finally {
            if (!cursor.isClosed()) {
                cursor.close();
            }
            favDatabase.close();
        }

        // The return value decides whether the menu is displayed; the superclass answer is passed
        // through.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Drawer item handler. Whatever item is picked, even an unknown one, the drawer is closed and
     * true is returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each branch builds its own intent. The contact branch starts a chooser around it rather
        // than the intent itself.
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.setType("message/rfc822");
                // The chooser titled Open Email makes the user pick the mail app each time.
                Intent chooser = Intent.createChooser(intent, "Open Email");
                this.startActivity(chooser);
                break;
            case R.id.nav_facebook:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.facebook.com/demo-page/"));
                this.startActivity(intent);
                break;
            case R.id.nav_game:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.sample.game"));
                this.startActivity(intent);
                break;
            // finish() removes this screen, so Back from Home does not return here.
            case R.id.nav_home:
                intent = new Intent(this, Home.class);
                this.startActivity(intent);
                this.finish();
                break;
            case R.id.nav_privacy:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/sample-site/home"));
                this.startActivity(intent);
                break;
            case R.id.nav_rate:
                // The store link is the fixed prefix plus getPackageName(). A package name of a.b
                // gives a link ending in details?id=a.b.
                intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                // Skipping the call when no activity resolves makes the item do nothing instead
                // of crashing.
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                // Share sends the same link as plain text and, unlike rate, starts it without a
                // resolve check.
                intent = (new Intent("android.intent.action.SEND")).putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName()).setType("text/plain");
                this.startActivity(intent);
                break;
            case R.id.nav_tools:
                intent = new Intent(this, Favourite.class);
                this.startActivity(intent);
                break;
            default:
                break;
        }

        ((DrawerLayout) this.findViewById(R.id.draw)).closeDrawer(GravityCompat.START);
        // Returning true has NavigationView show the picked item as selected.
        return true;
    }
}
