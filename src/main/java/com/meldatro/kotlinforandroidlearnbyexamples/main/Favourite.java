/*
 * Shows the stored favourites as a list and offers the app's drawer menu. onCreate first fills
 * favList from FavDatabase through loadFavourites, then hands that same list object to
 * FavouriteAdapter, so the list the screen edits and the list the adapter draws are one. Each
 * bound row gets a TopicItemClick for its position and a FavRemoveListener for its holder. The
 * holder reaches its adapter, and the adapter holds this screen, which is the path a removal takes
 * back to removeItem. The drawer handler starts other screens or outside intents and then closes
 * the drawer.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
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

import app.listeners2.FavDatabase;
import app.listeners2.FavItem;
import app.listeners2.FavRemoveListener;
import app.listeners2.TopicItemClick;
import app.listeners2.TopicLauncher;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing every stored favourite by name. A row reopens its topic through TopicLauncher;
 * the remove icon deletes it from the store and from this list.
 */
public final class Favourite extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * One FavItem per stored row whose favstate is "1", in the order they were stored.
     */
    public final ArrayList<FavItem> favList = new ArrayList<>();
    /**
     * Set once in onCreate. removeItem calls it, so removeItem must not run before onCreate has
     * built the adapter.
     */
    public Favourite.FavouriteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.favourite);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.tbar_fav);
        toolbar.setTitle("Favourite");
        // Loading before the adapter is built means the first layout already shows every stored
        // row. favList is not cleared first, so each call appends to what is already there.
        this.loadFavourites();
        // The activity is passed twice: once as the Context the adapter keeps, and once as the
        // screen whose removeItem it calls.
        this.adapter = new Favourite.FavouriteAdapter(this.favList, this, this);
        RecyclerView listView = (RecyclerView) this.findViewById(R.id.fav_list);
        // false keeps the first item at the top.
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(this.adapter);
        this.setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.draw);
        // The toggle ties the toolbar's navigation button to the drawer, and adding it as a drawer
        // listener keeps its icon in step as the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, 0, 0);
        drawer.addDrawerListener(toggle);
        // syncState sets the toggle icon to match whether the drawer is open right now.
        toggle.syncState();
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.nav);
        // This activity answers drawer picks itself, through onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Reads the stored favourites into favList. Opens and closes its own database.
     */
    public final void loadFavourites() {
        FavDatabase database = new FavDatabase(this);
        // This method owns the returned cursor, and the finally block closes it even if a read
        // throws.
        Cursor cursor = database.queryAllFavorites();
        try {
            while (cursor.moveToNext()) {
                // Columns are looked up by name on every row, so the names name, key_id and
                // favstate must match the table FavDatabase builds.
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String keyId = cursor.getString(cursor.getColumnIndex("key_id"));
                String favState = cursor.getString(cursor.getColumnIndex("favstate"));
                // FavItem takes the name, then the flag, then the key, which is not the order the
                // columns are read above.
                this.favList.add(new FavItem(name, favState, keyId));
            }
        } finally {
            // The isClosed check skips close on a cursor that is already closed.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            // The helper is closed last, after its cursor.
            database.close();
        }
    }

    /**
     * Drops the row at position from the list and redraws it, so every row is bound again with
     * its new position.
     */
    public final void removeItem(int position) {
        // position must be in 0 to size-1, or ArrayList.remove throws IndexOutOfBoundsException.
        // For example, with three rows, removing 1 leaves the former row 2 at position 1.
        this.favList.remove(position);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Handles drawer picks. Each branch builds and starts its intent at once; only the rate branch
     * first checks that something can handle it.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Every branch ends by closing the drawer, so an id not listed here only closes it.
        switch (item.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.setType("message/rfc822");
                // The send intent is wrapped in a chooser titled Open Email, so the user picks the
                // mail app each time.
                intent = Intent.createChooser(intent, "Open Email");
                this.startActivity(intent);
                break;
            case R.id.nav_facebook:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.facebook.com/demo-page/"));
                this.startActivity(intent);
                break;
            case R.id.nav_game:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.sample.game"));
                this.startActivity(intent);
                break;
            case R.id.nav_home:
                this.startActivity(new Intent(this, Home.class));
                // Finishing here keeps this screen off the back stack once Home is open.
                this.finish();
                break;
            case R.id.nav_privacy:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/sample-site/home"));
                this.startActivity(intent);
                break;
            case R.id.nav_rate:
                // The store link is the fixed prefix plus this app's package name. With a package
                // name of a.b, it ends in details?id=a.b.
                intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
                // The store link opens only when some activity can handle it.
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                // Share sends that same store link as plain text, with no resolve check.
                intent = (new Intent("android.intent.action.SEND")).putExtra("android.intent.extra.TEXT", AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()).setType("text/plain");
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

    /**
     * Keeps the caller's list itself, not a copy; favourite is the screen whose removeItem the
     * remove icon calls.
     */
    public static final class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {
        public final List<FavItem> items;
        public final Context context;
        public final Favourite favourite;

        /**
         * Each new holder wraps a freshly inflated favourite_row. RecyclerView reuses holders, so
         * all per-row text and listeners are set in onBindViewHolder.
         */
        @Override
        public Favourite.FavouriteAdapter.FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = AppHelpers.inflateView(parent, R.layout.favourite_row, parent, false);
            return new FavouriteViewHolder(row);
        }

        @Override
        public void onBindViewHolder(Favourite.FavouriteAdapter.FavouriteViewHolder holder, int position) {
            // position indexes items directly, so the list and the rows on screen must stay in
            // step. removeItem keeps them in step by notifying after each removal.
            FavItem favModel = this.items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_favorite)).setText(favModel.timeName);
            // Listeners are rebuilt on every bind so they carry the position of the item now in
            // this holder.
            holder.itemView.setOnClickListener(new TopicItemClick(this, position, new TopicLauncher(this)));
            ((ImageView) holder.itemView.findViewById(R.id.remove)).setOnClickListener(new FavRemoveListener(holder));
        }

        /**
         * Counts the shared list, so a removal in the screen changes the count at the next layout
         * pass.
         */
        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public FavouriteAdapter(List<FavItem> items, Context context, Favourite favourite) {
            super();
            this.items = items;
            this.context = context;
            this.favourite = favourite;
        }

        /**
         * Not static, so each holder is tied to the adapter that made it. FavRemoveListener gets
         * the holder and can reach that adapter through the field below.
         */
        public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
            public final FavouriteAdapter adapter = FavouriteAdapter.this;

            public FavouriteViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
