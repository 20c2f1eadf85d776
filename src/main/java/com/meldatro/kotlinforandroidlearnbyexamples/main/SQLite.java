/*
 * Shows the "SQLite Database" lesson screen. It has a toolbar with a navigation drawer, a floating
 * button that opens the Database demo, and a vertical list of five file names. favState holds "0"
 * or "1": onCreateOptionsMenu reads it from FavDatabase under key "48", and onOptionsItemSelected
 * toggles it and writes it back. Drawer taps launch other screens or outside intents and then
 * close the drawer. View lookups by ViewIds pass through findViewByIdCached, which relies on
 * setContentView having set the layout first.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.DataLinkListener;
import app.listeners2.CameraHolder;
import app.listeners2.FavDatabase;

import app.shared.core.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Database;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registers itself with the NavigationView at the end of onCreate, so drawer taps arrive in
 * onNavigationItemSelected.
 */
public final class SQLite extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The string "0" marks not a favourite and "1" a favourite; the toggle tests only for "0", so
     * any other value read from the database acts like "1".
     */
    public String favState = "0";
    /**
     * Lazily created map from boxed view id to the View found for it.
     */
    public HashMap cachedViews;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // An unmatched id launches nothing, and control still reaches the drawer close after the
        // switch.
        switch(item.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                intent.setType("message/rfc822");
                // The chooser shows the mail apps that can take the message instead of sending it
                // to one default app.
                intent = Intent.createChooser(intent, "Open Email");
                this.startActivity(intent);
                break;
            case R.id.nav_facebook:
                intent = new Intent("android.intent.action.VIEW",
                        Uri. parse("https://m.facebook.com/example-app-page/"));
                this.startActivity(intent);
                break;
            case R.id.nav_game:
                intent = new Intent("android.intent.action.VIEW",
                        Uri. parse("https://play.google.com/store/apps/details?id=com.example.racinggame"));
                this.startActivity(intent);
                break;
            // Finishing after starting Home removes this screen from the back stack.
            case R.id.nav_home:
                this.startActivity(new Intent(this, Home.class));
                this.finish();
                break;
            case R.id.nav_privacy:
                intent = new Intent("android.intent.action.VIEW",
                        Uri. parse("https://sites.google.com/view/example-privacy-policy/home"));
                this.startActivity(intent);
                break;
            case R.id.nav_rate:
                intent = (new Intent("android.intent.action.VIEW")).
                        setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                + this.getPackageName()));
                // Guards the launch so the call is skipped when no installed activity can open the
                // link, rather than throwing.
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                intent = (new Intent("android.intent.action.SEND")).
                        putExtra("android.intent.extra.TEXT",
                                "https://play.google.com/store/apps/details?id="
                                + this.getPackageName()).setType("text/plain");
                this.startActivity(intent);
                break;
            case R.id.nav_tools:
                intent = new Intent(this, Favourite.class);
                this.startActivity(intent);
        }

        ((DrawerLayout)this.findViewByIdCached(ViewIds.draw)).closeDrawer(GravityCompat.START);
        // True reports the item as handled, which shows it as selected in the drawer.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the layout that holds every view looked up below, so it must precede them.
        this.setContentView(R.layout.eighteen);
        Toolbar toolbar = (Toolbar)this.findViewByIdCached(ViewIds.tbar);
        toolbar.setTitle("SQLite Database");
        ((FloatingActionButton)this.findViewByIdCached(ViewIds.play_sqlite)).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        Intent intent =
                                new Intent(SQLite.this, Database.class);
                        SQLite.this.startActivity(intent);
                    }
                });
        // Five file names for the lesson, shown one per row in insertion order.
        ArrayList<CameraHolder> names = new ArrayList<>();
        names.add(new CameraHolder("MainActivity.kt"));
        names.add(new CameraHolder("activity_main.xml"));
        names.add(new CameraHolder("DatabaseHelper.kt"));
        names.add(new CameraHolder("Model.kt"));
        names.add(new CameraHolder("data_row.xml"));
        SQLite.SQLiteAdapter adapter =
                new SQLite.SQLiteAdapter(names, this);
        RecyclerView recyclerView = (RecyclerView)this.findViewByIdCached(ViewIds.sqlite_list);
        // Vertical, non-reversed layout, so row 0 is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView)this.findViewByIdCached(ViewIds.sqlite_list);
        recyclerView.setAdapter(adapter);
        View view = this.findViewById(R.id.tbar);
        Toolbar navToolbar = (Toolbar)view;
        // Installing the toolbar as the action bar before creating the toggle lets the toggle
        // place its drawer icon there.
        this.setSupportActionBar(navToolbar);
        view = this.findViewById(R.id.draw);
        DrawerLayout drawer = (DrawerLayout)view;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, navToolbar, 0, 0);
        drawer.addDrawerListener(toggle);
        // Makes the icon reflect whether the drawer is currently open or closed.
        toggle.syncState();
        view = this.findViewById(R.id.nav);
        ((NavigationView)view).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the favourite item is handled; the superclass still receives every item afterwards.
        if (item.getItemId() == R.id.add) {
            int icon = 0;
            if (this.favState.equals("0")) {
                this.favState = "1";
                (new FavDatabase(this)).insertFavorite("SQLite Database", "48", this.favState);
                Toast.makeText(this, "SQLite Database added to favorites", Toast.LENGTH_SHORT).show();
                icon = R.drawable.favorite_black;
            } else {
                // Clears the favourite both by key through clearFavorite and by deleting rows
                // named "SQLite Database" from the "Favs" table.
                this.favState = "0";
                FavDatabase db = new FavDatabase(this);
                db.clearFavorite("48");
                SQLiteDatabase database = db.getReadableDatabase();
                database.delete("Favs", "name=?", new String[]{"SQLite Database"});
                database.close();
                Toast.makeText(this, "SQLite Database removed from favorites", Toast.LENGTH_SHORT).show();
                icon = R.drawable.favorite;
            }
            // After the toggle the icon matches favState: favorite_black for "1", favorite for
            // "0".
            item.setIcon(icon);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu must exist before the loop below can find the add item and change its icon.
        this.getMenuInflater().inflate(R.menu.add, menu);
        FavDatabase db = new FavDatabase(this);
        // Looks up stored rows for this lesson's key "48".
        Cursor cursor = db.queryFavorite("48");

        try {
            // Each row overwrites favState, so with several rows the last one wins. With no rows,
            // favState keeps "0" and the icon stays as declared in the menu resource.
            while(cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex("favstate"));
                this.favState = string;
                if ("1".equals(string)) {
                    menu.findItem(R.id.add).setIcon(R.drawable.favorite_black);
                } else if ("0".equals(string)) {
                    menu.findItem(R.id.add).setIcon(R.drawable.favorite);
                }
            }
        } finally {
            // The finally block closes the cursor and the helper even when a row read throws.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            db.close();
        }
        return super.onCreateOptionsMenu(menu);
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findViewByIdCached(int id) {
        // The cache map is created on the first call.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View)this.cachedViews.get(id);
        // Because a stored null also reads back as null, an id missing from the layout is searched
        // again on each call instead of being cached.
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }
        return view;
    }

    /**
     * Binds the CameraHolder names to camera_row rows, one row per list element.
     */
    public static final class SQLiteAdapter extends RecyclerView.Adapter {
        public final ArrayList<CameraHolder> items;
        public final Context context;

        public static final class SQLiteViewHolder extends RecyclerView.ViewHolder {
            public SQLiteViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // RecyclerView only passes positions from 0 to getItemCount() minus 1, so this index
            // is valid.
            CameraHolder item = this.items.get(position);
            View itemView = holder.itemView;
            // Each row's text view is found by ViewIds.tv_camera inside the inflated camera_row.
            TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_camera);
            nameView.setText(item.cameraName);
            // A new listener with the adapter and the position is set on each bind, so recycled
            // rows do not keep an older position.
            holder.itemView.setOnClickListener(new DataLinkListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching applies the parent's layout params
            // and leaves insertion to RecyclerView.
            View row =
                    LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.camera_row, parent, false);
            return new SQLite.SQLiteAdapter.SQLiteViewHolder(row);
        }

        @Override
        public int getItemCount() {
            // The row count follows the list's current size.
            return this.items.size();
        }

        /**
         * Stores the given list itself, not a copy, so the caller and the adapter share one list.
         */
        public SQLiteAdapter(ArrayList<CameraHolder> names, Context context) {
            super();
            this.items = names;
            this.context = context;
        }
    }
}
