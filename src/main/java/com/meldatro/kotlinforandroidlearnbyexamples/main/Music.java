/*
 * Shows a simple music player example screen. A floating button opens MusicDemo, a list shows five
 * file names whose row taps go to MusicCodeListener with the row position, and the toolbar holds a
 * favourite toggle. The toggle's state lives in favState: onCreateOptionsMenu loads it from
 * FavDatabase under key "47" and sets the icon, then onOptionsItemSelected flips it and writes or
 * clears the stored record. The navigation drawer sends each tapped item to another screen or an
 * outside intent and then closes. findCachedView caches view lookups shared by onCreate and the
 * drawer handler.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.CameraHolder;
import app.listeners2.FavDatabase;
import app.listeners2.MusicCodeListener;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.MusicDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class Music extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set first, because every findCachedView call below searches this
        // hierarchy.
        setContentView(R.layout.seventeen);

        Toolbar tbar = (Toolbar) findCachedView(R.id.tbar);
        tbar.setTitle("Simple Music Player");

        FloatingActionButton playMusic = (FloatingActionButton) findCachedView(R.id.play_music);

        playMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Music.this is the Context here, since plain this would be the anonymous
                // listener.
                Intent intent = new Intent(Music.this, MusicDemo.class);
                startActivity(intent);
            }
        });

        // Each entry is built from one file name; the list order here is the display order.
        ArrayList<CameraHolder> songs = new ArrayList<>();
        songs.add(new CameraHolder("MainActivity.kt"));
        songs.add(new CameraHolder("activity_main.xml"));
        songs.add(new CameraHolder("SongModel.kt"));
        songs.add(new CameraHolder("song_row.xml"));
        songs.add(new CameraHolder("AndroidManifest.xml"));
        MusicAdapter musicAdapter = new MusicAdapter(songs, this);
        RecyclerView musicList = (RecyclerView) findCachedView(R.id.music_list);
        // false keeps the first item at the top.
        musicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        musicList.setAdapter(musicAdapter);

        // This is the same toolbar as tbar, found directly and set as the action bar so the drawer
        // toggle can show its icon in it.
        Toolbar toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);

        DrawerLayout draw = (DrawerLayout) findViewById(R.id.draw);
        // The two zeros are the resource ids for the drawer's open and close content descriptions.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, draw, toolbar, 0, 0);
        draw.addDrawerListener(drawerToggle);
        // syncState matches the toggle icon to the drawer's current state.
        drawerToggle.syncState();

        ((NavigationView) findViewById(R.id.nav)).setNavigationItemSelectedListener(this);
    }

    // Favourite state of this screen: "1" when saved, "0" otherwise.
    public String favState = "0";
    /**
     * A static nested class, since it uses only its own fields and needs nothing from the
     * activity.
     */
    public static final class MusicAdapter extends RecyclerView.Adapter {

        public final ArrayList<CameraHolder> items;
        public final Context context;

        public MusicAdapter(@NonNull ArrayList<CameraHolder> items, @NonNull Context context) {

            this.items = items;
            this.context = context;

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows use the camera_row layout, and the bind step fills its tv_camera text.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.camera_row, parent, false);
            return new MusicViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The row label comes from the item's cameraName field.
            CameraHolder song = items.get(position);
            View view = holder.itemView;
            TextView nameView = view.findViewById(R.id.tv_camera);
            nameView.setText(song.cameraName);


            // The listener keeps the position from bind time; a recycled row gets a fresh listener
            // on its next bind.
            holder.itemView.setOnClickListener(new MusicCodeListener(this, position));
        }

        /**
         * Adds nothing to the base holder; binding reaches row views through itemView.
         */
        public final static class MusicViewHolder extends RecyclerView.ViewHolder {

            public MusicViewHolder(View itemView) {
                super(itemView);
            }


        }

    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {

        // The menu is inflated first, so the add item exists when the stored state sets its icon.
        getMenuInflater().inflate(R.menu.add, menu);

        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite("47");

        try {
            // With no stored row, favState keeps its initial "0" and the icon stays as inflated;
            // with several rows the last one wins.
            while(cursor.moveToNext()) {

                String string = cursor.getString(cursor.getColumnIndex("favstate"));
                favState = string;

                if ("1".equals(string)){

                    // requireNonNull throws a NullPointerException here if the framework passes a
                    // null menu.
                    Objects.requireNonNull(menu).findItem(R.id.add).setIcon(R.drawable.favorite_black);

                } else if ("0".equals(string)){

                    Objects.requireNonNull(menu).findItem(R.id.add).setIcon(R.drawable.favorite);
                }

            }
        } finally {
            // The finally block closes the cursor and helper even if reading a row throws.
            if (!cursor.isClosed()) cursor.close();
            favDatabase.close();
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add item is handled here; every other item goes straight to the superclass.
        if (item.getItemId() == R.id.add) {
            // "0" means add and any other value means remove. For example, starting at "0", one
            // tap stores "1" and a second tap clears it back to "0".
            if (favState.equals("0")) {

                favState = "1";
                FavDatabase favDatabase = new FavDatabase(this);
                // The record is stored with a display name, key "47" and state "1".
                favDatabase.insertFavorite("Music Player", "47", favState);
                item.setIcon(R.drawable.favorite_black);
                final Toast toast = Toast.makeText(this, "Music Player added to favorites", Toast.LENGTH_SHORT);
                toast.show();

            } else {

                favState = "0";
                FavDatabase favDatabase = new FavDatabase(this);
                // After clearing by key, rows in the Favs table whose name is "Music Player" are
                // also deleted directly.
                favDatabase.clearFavorite("47");
                SQLiteDatabase database = favDatabase.getReadableDatabase();
                // The "?" placeholder binds the name as an argument instead of placing it in the
                // SQL text.
                String whereClause = "name" + "=?";
                database.delete("Favs", whereClause, new String[]{"Music Player"});
                database.close();
                item.setIcon(R.drawable.favorite);
                final Toast toast = Toast.makeText(this, "Music Player removed from favorites", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // The superclass result is returned for every item, including the add item handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each case starts one screen or outside intent; an id with no case only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Intent intent;
           switch (item.getItemId()) {

               case R.id.nav_tools:
                   intent = new Intent(this, Favourite.class);
                   startActivity(intent);
                   break;
               case R.id.nav_home:
                   startActivity(new Intent(this, Home.class));
                   // finish removes this screen, so Back from Home does not come back here.
                   finish();
                   break;

               // Shares a plain-text store link built from this app's package name.
               case R.id.nav_share:
                   intent = new Intent(Intent.ACTION_SEND).
                           putExtra(
                                   Intent.EXTRA_TEXT,
                                   "https://play.google.com/store/apps/details?id="+getPackageName()
                           ).setType("text/plain");
                   startActivity(intent);
                   break;
               case R.id.nav_rate:
                   intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                   // The link opens only when some activity resolves it, avoiding
                   // ActivityNotFoundException.
                   if (getPackageManager().resolveActivity(intent, 0) != null) {
                       startActivity(intent);
                   }
                   break;
               case R.id.nav_contact:
                   intent = new Intent(Intent.ACTION_SEND, Uri.parse("Email"));
                   intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                   intent.setType("message/rfc822");
                   // A chooser lets the user pick a mail app for the message/rfc822 intent.
                   intent = Intent.createChooser(intent, "Open Email");
                   startActivity(intent);
                   break;
               case R.id.nav_facebook:
                   intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/example-app-page/"));
                   startActivity(intent);
                   break;
               case R.id.nav_about:
                   intent = new Intent(this, About.class);
                   startActivity(intent);
                   break;

               case R.id.nav_privacy:
                   intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-privacy-policy/home"));
                   startActivity(intent);
                   break;

               case R.id.nav_game:
                   intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"));
                   startActivity(intent);
                   break;
           }

        // The drawer closes after any selection, and returning true marks the tap as handled.
        DrawerLayout draw = (DrawerLayout) this.findCachedView(R.id.draw);
        draw.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * A raw map from boxed view ids to View, created on first use.
     */
    public HashMap viewCache;
    // Returns the view with the given id, caching each lookup.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        // Null results are stored too, but get then returns null, so a missing view is searched
        // for again on each call.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

}
