/*
 * Shows the explicit-intent topic screen, with a navigation drawer and a list of examples that
 * each carry a favourite heart, a play button and a row click. onCreate sets the layout, builds a
 * fixed list and gives it to the inner IntentAdapter, then makes the toolbar the action bar and
 * connects the drawer toggle and the menu to this activity. On each bind the adapter asks
 * bindFavState to load the stored favourite flag into the item and its icon. findCachedView
 * memoises view lookups in viewCache.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ActivityLinkListener;
import app.listeners2.ExplicitLinkListener;
import app.listeners2.FavDatabase;
import app.listeners2.FavToggleListener;
import app.listeners2.IntentFavItem;

import app.common.core.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExplicitIntent extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Filled lazily by findCachedView, mapping boxed view ids to the views found for them.
     */
    public HashMap viewCache;

    /**
     * Inner so binding can call the enclosing activity's bindFavState; it reads itemList by
     * position and leaves it unchanged.
     */
    public final class IntentAdapter extends RecyclerView.Adapter<IntentAdapter.IntentViewHolder> {
        public final ArrayList<IntentFavItem> itemList;
        public final Context context;

        public final class IntentViewHolder extends RecyclerView.ViewHolder {
            /**
             * Refers to the adapter instance that created this holder.
             */
            public final IntentAdapter adapter = IntentAdapter.this;
            public IntentViewHolder(View view) {
                super(view);
            }
        }

        /**
         * Keeps the caller's list by reference instead of copying it.
         */
        public IntentAdapter(ArrayList<IntentFavItem> arrayList, Context context) {
            this.itemList = arrayList;
            this.context = context;
        }

        @Override
        public IntentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false so RecyclerView can attach the row, while the parent still
            // supplies the row's layout params.
            View inflateView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.intent_row, viewGroup, false);
            return new IntentViewHolder(inflateView);
        }

        @Override
        public int getItemCount() {
            // The row count tracks the list size; an empty list renders nothing.
            return this.itemList.size();
        }

        @Override
        public void onBindViewHolder(IntentViewHolder intentViewHolder, final int position) {
            final IntentFavItem intentFavItem = this.itemList.get(position);
            // Listeners are set on the recycled itemView, and each set replaces the previous
            // bind's listener instead of adding another.
            View view = intentViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tv_intent);
            textView.setText(intentFavItem.intentName);
            ((ImageView) intentViewHolder.itemView.findViewById(R.id.fav)).setOnClickListener(new FavToggleListener(intentViewHolder, intentFavItem));
            // Called after the favourite listener is attached; it hits the favourite store on
            // every bind to set favStatus and the heart image.
            ExplicitIntent.this.bindFavState(this.itemList.get(position), intentViewHolder);
            ((ImageView) view.findViewById(ViewIds.play)).setOnClickListener(new ActivityLinkListener(this, position));
            intentViewHolder.itemView.setOnClickListener(new ExplicitLinkListener(this, position));
        }
    }

    /**
     * Known ids each launch one activity or outside intent, and other ids launch nothing; all
     * paths close the drawer and return true to mark the item handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                startActivity(intent);
                break;
            case R.id.nav_contact:
                // The recipient goes in as a String array under the EMAIL extra, and the chooser
                // offers the apps registered for message/rfc822.
                Intent emailIntent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                String[] addresses = new String[]{"contact@mail.example"};
                emailIntent.putExtra("android.intent.extra.EMAIL", addresses);
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Open Email"));
                break;
            case R.id.nav_facebook:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://m.facebook.com/example-app-page/")));
                break;
            case R.id.nav_game:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.racer")));
                break;
            case R.id.nav_home:
                startActivity(new Intent(this, Home.class));
                // finish drops this activity, so pressing Back in Home does not come back to it.
                finish();
                break;
            case R.id.nav_privacy:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-privacy-policy/home")));
                break;
            case R.id.nav_rate:
                // Building the link from getPackageName keeps it pointing at whatever package id
                // the app is installed under.
                intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                // Only open the store page when something can handle it
                if (getPackageManager().resolveActivity(intent, 0) != null) {
                    startActivity(intent);
                    break;
                }
                break;
            case R.id.nav_share:
                // Shares the package-based store link as a plain-text SEND.
                startActivity(new Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName()).setType("text/plain"));
                break;
            case R.id.nav_tools:
                intent = new Intent(this, Favourite.class);
                startActivity(intent);
                break;
        }
        ((DrawerLayout) findCachedView(ViewIds.draw)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before any findCachedView call, since the lookups search this layout.
        setContentView(R.layout.nine);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.tbar);
        toolbar.setTitle("Explicit Intent");
        ArrayList arrayList = new ArrayList();
        // Three fixed rows, shown in this order.
        arrayList.add(new IntentFavItem("Navigating Between Activities", "0", "32"));
        arrayList.add(new IntentFavItem("Moving Data Between Activities", "0", "33"));
        arrayList.add(new IntentFavItem("Splash Screen", "0", "34"));
        IntentAdapter intentAdapter = new IntentAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.intent_list);
        // Vertical and not reversed; with no layout manager the list would lay out nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView) findCachedView(ViewIds.intent_list);
        recyclerView.setAdapter(intentAdapter);
        Toolbar supportToolbar = (Toolbar) findViewById(R.id.tbar);
        // The toolbar has to be the action bar before the toggle is built against it.
        setSupportActionBar(supportToolbar);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.draw);
        // The zero arguments are the open and close content-description string resources.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, supportToolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // Brings the toggle icon in line with whether the drawer is currently open.
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav)).setNavigationItemSelectedListener(this);
    }

    /**
     * Looks up rows for intentFavItem.keyId in FavDatabase and writes each favstate string onto
     * the item, so the last row decides. "1" sets the filled heart and "0" the outline heart, and
     * any other value changes only favStatus. With no rows, the item and the icon stay as they
     * were.
     */
    public final void bindFavState(IntentFavItem intentFavItem, IntentAdapter.IntentViewHolder intentViewHolder) {
        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite(intentFavItem.keyId);
        try {
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex("favstate"));
                intentFavItem.favStatus = string;
                if ("1".equals(string)) {
                    ((ImageView) intentViewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
                } else if ("0".equals(string)) {
                    ((ImageView) intentViewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
                }
            }
        } finally {
            // Both the cursor and the database are closed here even if reading a row fails.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            favDatabase.close();
        }
    }

    // Looks up a view once and caches it by id
    public View findCachedView(int id) {
        // The map is built on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null result is stored, but get keeps returning null for it, so that id is searched
        // again next time.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
