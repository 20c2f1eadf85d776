/*
 * Shows the Time topic screen. onCreate lists three fixed FavItem entries in a RecyclerView
 * through TimeAdapter and wires the toolbar to a navigation drawer whose choices open other
 * screens or outside intents. Each row bound by the adapter gets its favorite icon through
 * updateFavIcon, which reads FavDatabase by the item's keyId and writes the stored state back into
 * the same FavItem. Each row also gets separate click listeners for the heart icon, the play icon
 * and the row itself. TimeAdapter is an inner class so binding can call back into this activity,
 * and findCachedViewById remembers view lookups in viewCache.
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.FavDatabase;
import app.listeners2.FavItem;
import app.listeners2.TimeFavToggleListener;
import app.listeners2.TimeLinkListener;
import app.listeners2.TimeSubLinkListener;

import app.shared.base.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Time extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Maps a boxed view id to the View found for it. It is created on the first findCachedViewById
     * call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lookup below, because they all search the view tree it
        // creates.
        this.setContentView(R.layout.seven);
        final Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.tbar_time);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "tbar_time");
        toolbar.setTitle("Time");
        // Raw-typed list holding three fixed entries, so getItemCount reports 3. Passing it where
        // ArrayList<FavItem> is expected compiles with an unchecked warning.
        ArrayList timeList = new ArrayList();
        timeList.add(new FavItem("Time Picker", "0", "23"));
        timeList.add(new FavItem("Text Clock", "0", "24"));
        timeList.add(new FavItem("Chronometer", "0", "25"));
        TimeAdapter timeAdapter = new TimeAdapter(timeList, this);
        RecyclerView timeListView = (RecyclerView) findCachedViewById(ViewIds.time_list);
        Intrinsics.checkExpressionValueIsNotNull(timeListView, "time_list");
        timeListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The repeated lookup is served from viewCache and returns the same RecyclerView.
        timeListView = (RecyclerView) findCachedViewById(ViewIds.time_list);
        Intrinsics.checkExpressionValueIsNotNull(timeListView, "time_list");
        timeListView.setAdapter(timeAdapter);
        // The same toolbar, fetched again with plain findViewById, becomes the support action bar.
        View found = this.findViewById(R.id.tbar_time);
        Intrinsics.checkExpressionValueIsNotNull(found, "findViewById(R.id.tbar_time)");
        Toolbar supportToolbar = (Toolbar) found;
        this.setSupportActionBar(supportToolbar);
        found = this.findViewById(R.id.draw);
        Intrinsics.checkExpressionValueIsNotNull(found, "findViewById(R.id.draw)");
        final DrawerLayout drawerLayout = (DrawerLayout) found;
        // Both description resource arguments are 0. The listener registration plus syncState keep
        // the toolbar's drawer icon in step with the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, supportToolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        found = this.findViewById(R.id.nav);
        Intrinsics.checkExpressionValueIsNotNull(found, "findViewById(R.id.nav)");
        ((NavigationView) found).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if(item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        Intent intent;
        // Each case starts one activity or intent. Only nav_home also finishes this screen, so
        // pressing back from Home does not return here.
        switch(item.getItemId()){
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.setType("message/rfc822");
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
                // The link uses this app's package name. resolveActivity gates startActivity, so
                // with no handler the tap is ignored rather than throwing
                // ActivityNotFoundException.
                intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE…etails?id=\"+packageName))");
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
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

        // Every choice, unknown ids included, closes the drawer from the start edge and reports
        // the item as handled.
        View drawerView = this.findCachedViewById(ViewIds.draw);
        ((DrawerLayout)drawerView).closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Mirrors the stored favorite state into both the model and the row. favStatus takes each
     * matching row's favstate, and the fav ImageView shows the filled icon for "1" or the outline
     * for "0". With several rows the last one wins. With none, favStatus and the icon keep
     * whatever they already held.
     */
    public final void updateFavIcon(FavItem timeModel, final TimeAdapter.TimeViewHolder viewHolder) {
        if(timeModel == null) {
            Intrinsics.checkParameterIsNotNull(timeModel, "timeModel");
            throw null;
        }
        if(viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            throw null;
        }
        // Opens a new helper and cursor on each call, and the finally block closes both even if
        // reading fails. It is called from onBindViewHolder, so every bind runs one query.
        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite(timeModel.keyId);
        try {
            while (cursor.moveToNext()){
                String favValue = cursor.getString(cursor.getColumnIndex("favstate"));

                String string = favValue;
                Intrinsics.checkExpressionValueIsNotNull(string, "string");
                timeModel.favStatus = favValue;
                if (Intrinsics.areEqual(timeModel.favStatus, "1")) {
                    ((ImageView) viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
                } else if (Intrinsics.areEqual(timeModel.favStatus, "0")) {
                    ((ImageView) viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
                }
            }
        } finally {
            if (!cursor.isClosed()) {
                cursor.close();
            }
            favDatabase.close();
        }
    }

    /**
     * Returns the remembered view for id, or runs findViewById once and stores the result. A
     * stored null counts as a miss, so such an id is searched on each call.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Inner, non-static adapter, so each instance is tied to the Time activity that created it.
     * This is what lets onBindViewHolder call Time.this.updateFavIcon.
     */
    public final class TimeAdapter extends RecyclerView.Adapter {
        public final ArrayList<FavItem> items;
        public final Context context;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(parent == null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            } else {
                // attachToRoot is false so RecyclerView attaches the row itself while the parent's
                // layout params still apply.
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_row, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(row, "image");
                return new TimeViewHolder(row);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
            if(vHolder == null) {
                Intrinsics.checkParameterIsNotNull(vHolder, "holder");
                throw null;
            } else {
                // RecyclerView supplies positions from 0 to items.size() - 1, in line with
                // getItemCount.
                TimeViewHolder holder = (TimeViewHolder)vHolder;
                FavItem timeModel = this.items.get(position);
                Intrinsics.checkExpressionValueIsNotNull(timeModel, "alertList[position]");
                View itemView = ((TimeAdapter.TimeViewHolder)vHolder).itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                TextView timeName = (TextView)itemView.findViewById(ViewIds.tv_time);
                Intrinsics.checkExpressionValueIsNotNull(timeName, "itemView.tv_time");
                timeName.setText(timeModel.timeName);
                ((ImageView)((TimeAdapter.TimeViewHolder)vHolder).itemView.findViewById(R.id.fav)).setOnClickListener((View.OnClickListener)(new TimeFavToggleListener(holder, timeModel)));
                // items.get(position) returns the same FavItem instance as timeModel. The heart
                // listener set above therefore holds the object that updateFavIcon is about to
                // update from the database.
                FavItem boundModel = this.items.get(position);
                Intrinsics.checkExpressionValueIsNotNull(boundModel, "alertList[position]");
                Time.this.updateFavIcon(boundModel, holder);
                itemView = ((TimeAdapter.TimeViewHolder)vHolder).itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                ((ImageView)itemView.findViewById(ViewIds.play)).setOnClickListener((View.OnClickListener)(new TimeLinkListener(this, position)));
                holder.itemView.setOnClickListener((View.OnClickListener)(new TimeSubLinkListener(this, position)));
            }
        }

        /**
         * Both arguments are required, and the list is stored by reference, not copied.
         */
        public TimeAdapter(ArrayList<FavItem> timeList, Context context) {
            super();
            if(timeList == null) {
                Intrinsics.checkParameterIsNotNull(timeList, "alertList");
                throw null;
            } else if(context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            } else {
                this.items = timeList;
                this.context = context;
            }
        }

        /**
         * Inner class of the adapter, so each holder needs an enclosing TimeAdapter, which it
         * exposes as adapter.
         */
        public final class TimeViewHolder extends RecyclerView.ViewHolder {
            public final TimeAdapter adapter = TimeAdapter.this;
            public TimeViewHolder(View itemView) {
                super(itemView);
                if(itemView == null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }
    }
}
