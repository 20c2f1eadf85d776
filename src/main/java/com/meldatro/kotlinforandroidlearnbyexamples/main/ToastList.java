/*
 * Shows a two-entry list of toast demos in a RecyclerView on a navigation-drawer screen. onCreate
 * sets the layout, builds the item list, attaches the adapter, then wires the toolbar, drawer
 * toggle and menu listener, and every later view lookup depends on that layout being set first.
 * For each row, the inner adapter sets the title and attaches the favourite, play and row click
 * handlers. It then calls back into the activity's updateFavIcon, which reads the stored favourite
 * flag through FavDatabase and picks the icon. A menu pick opens another screen or an outside app,
 * then closes the drawer.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import app.listeners2.FavDatabase;
import app.listeners2.FavoriteToggle;
import app.listeners2.ToastClick;
import app.listeners2.ToastDemoClick;
import app.listeners2.ToastItem;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

public final class ToastList extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Maps view ids to views for findCachedViewById; it stays null until the first lookup.
     */
    public HashMap viewCache;
    /**
     * Inner (non-static) adapter: every bind calls ToastList.this.updateFavIcon, so it can only be
     * created from a live ToastList instance.
     */
    public final class ToastAdapter extends RecyclerView.Adapter {
        /**
         * Kept by reference, not copied, so it is the very list the activity built in onCreate.
         */
        public final ArrayList<ToastItem> items;

        public final Context context;

        @Override
        public int getItemCount() {
            // Row count follows the list size directly; an empty list gives zero rows and no binds
            // at all.
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder is the only source of holders here.
            ToastViewHolder holder = (ToastViewHolder) viewHolder;
            ToastItem toastModel = this.items.get(position);
            // The holder keeps no view references, so the title and both icons are looked up in
            // the row on every bind.
            TextView title = (TextView) holder.itemView.findViewById(ViewIds.tv_toast);
            title.setText(toastModel.name);
            ((ImageView) holder.itemView.findViewById(R.id.fav)).setOnClickListener(new FavoriteToggle(holder, toastModel));
            // Fetches the same element again, then loads the stored favourite state after the
            // favourite click handler is set, so the icon matches storage as soon as the row is
            // bound.
            ToastItem boundModel = this.items.get(position);
            ToastList.this.updateFavIcon(boundModel, holder);
            // The play icon and the whole row get separate handlers, each given this adapter and
            // the position rather than the item itself.
            View itemView = holder.itemView;
            ((ImageView) itemView.findViewById(ViewIds.play)).setOnClickListener(new ToastDemoClick(this, position));
            holder.itemView.setOnClickListener(new ToastClick(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = AppHelpers.inflateView(parent, R.layout.toast_row, parent, false);
            // Every view type gets the same holder class, so viewType is ignored.
            return new ToastList.ToastAdapter.ToastViewHolder(row);
        }

        public final class ToastViewHolder extends RecyclerView.ViewHolder {
            /**
             * Captures the owning adapter when the holder is made, so code given only a holder can
             * reach it.
             */
            public final ToastAdapter adapter = ToastAdapter.this;
            public ToastViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Stores both arguments as given; a null list would throw on the first getItemCount call.
         */
        public ToastAdapter(ArrayList<ToastItem> toastList, Context context) {
            super();
            this.items = toastList;
            this.context = context;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Each branch only launches something; whichever id matches, or none, control goes on to
        // the drawer close below.
        switch(item.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                // Sent through a chooser so the user picks the app, and the rfc822 type asks for
                // mail-capable handlers.
                intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                intent.setType("message/rfc822");
                this.startActivity(Intent.createChooser(intent, "Open Email"));
                break;
            case R.id.nav_facebook:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.facebook.com/example-page/"));
                this.startActivity(intent);
                break;
            case R.id.nav_game:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"));
                this.startActivity(intent);
                break;
            case R.id.nav_home:
                // Home is started and this screen finished, so Back from Home does not return
                // here.
                this.startActivity(new Intent(this, Home.class));
                this.finish();
                break;
            case R.id.nav_privacy:
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy")));
                break;
            case R.id.nav_rate:
                intent = new Intent("android.intent.action.VIEW");
                // The store link is built from this app's own package name, so it always names the
                // running package.
                intent.setData(Uri.parse(AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
                PackageManager packageManager = this.getPackageManager();
                // Only open the store page when something can handle it.
                if (packageManager.resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                // Shares the same store link as plain text, started directly without a chooser.
                intent = new Intent("android.intent.action.SEND");
                StringBuilder link = AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=");
                String packageName = this.getPackageName();
                intent.putExtra("android.intent.extra.TEXT", link.append(packageName).toString());
                intent.setType("text/plain");
                this.startActivity(intent);
                break;
            case R.id.nav_tools:
                // Last case, so no break is needed.
                intent = new Intent(this, Favourite.class);
                this.startActivity(intent);
        }

        // Runs after every menu id; returning true marks the item as handled so it shows as
        // selected.
        DrawerLayout drawer = (DrawerLayout) this.findCachedViewById(ViewIds.draw);
        int gravity = GravityCompat.START;
        drawer.closeDrawer(gravity);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every lookup below searches this layout and would otherwise find
        // nothing.
        this.setContentView(R.layout.two);
        Toolbar titleBar = (Toolbar) this.findCachedViewById(ViewIds.tbar);
        titleBar.setTitle("Toast");
        // A fixed list of two entries; each item gets a name plus two further strings whose
        // meaning ToastItem defines.
        ArrayList<ToastItem> toastList = new ArrayList<>();
        toastList.add(new ToastItem("Simple Toast", "0", "10"));
        toastList.add(new ToastItem("Custom Toast", "0", "11"));
        ToastAdapter toastAdapter = new ToastAdapter(toastList, this);
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.toast_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A second lookup of the same id is served from viewCache rather than the view tree.
        recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.toast_list);
        recyclerView.setAdapter(toastAdapter);
        // Plain findViewById here, so these views bypass the cache.
        View found = this.findViewById(R.id.tbar);
        Toolbar toolbar = (Toolbar) found;
        this.setSupportActionBar(toolbar);
        found = this.findViewById(R.id.draw);
        DrawerLayout drawer = (DrawerLayout) found;
        // The toggle links drawer and toolbar, and the two zeros are its open and close
        // description resources. Adding it as a listener and calling syncState keep the toolbar
        // icon in step with the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, 0, 0);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        found = this.findViewById(R.id.nav);
        NavigationView navView = (NavigationView) found;
        navView.setNavigationItemSelectedListener(this);
    }

    // Reads the stored favourite state of the item and shows the matching icon.
    public final void updateFavIcon(ToastItem toastModel, ToastList.ToastAdapter.ToastViewHolder viewHolder) {
        // A new helper is opened on every call, and that means on every row bind.
        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite(toastModel.keyId);

        try {
            String state;
            // Each matching row overwrites favStatus, so the last row wins; with no rows the model
            // and icon are left as they were.
            while(cursor.moveToNext()) {
                state = cursor.getString(cursor.getColumnIndex("favstate"));
                toastModel.favStatus = state;
                // Only "1" and "0" change the icon; any other value is stored on the model but
                // leaves the icon untouched.
                if ("1".equals(state)) {
                    ((ImageView) viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
                } else if ("0".equals(state)) {
                    ((ImageView) viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
                }
            }
        } finally {
            // Runs even when reading throws, so the cursor and database are always released.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            favDatabase.close();
        }
    }

    // Looks a view up once and caches it by id.
    public View findCachedViewById(int id) {
        // The map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null result is stored too, but a stored null reads the same as a miss, so that id is
        // searched again next time.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
