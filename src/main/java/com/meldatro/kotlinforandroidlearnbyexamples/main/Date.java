/*
 * Shows a screen that lists three date examples in a vertical RecyclerView, with a toolbar, a
 * navigation drawer and a favourite icon on each row. onCreate builds the fixed list, connects
 * DateAdapter, makes the toolbar the action bar and routes drawer taps to
 * onNavigationItemSelected. While binding a row, the adapter calls the activity's updateFavState,
 * which reads FavDatabase and picks the heart icon. Drawer items start other activities or
 * external intents and then close the drawer. getCachedView stores views found by id in cachedMap
 * so later lookups skip the view-tree search.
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

import app.listeners2.DateFavoriteListener;
import app.listeners2.DemoDateListener;
import app.listeners2.DateToolListener;
import app.listeners2.DateFavItem;
import app.listeners2.FavDatabase;

import app.util.AppHelpers;
import app.base.core.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

public final class Date extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds views by resource id, boxed as Integer keys. It is created lazily on the first
     * getCachedView call.
     */
    public HashMap cachedMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups that follow, because they search this layout.
        this.setContentView(R.layout.six);
        View view = this.findViewById(R.id.tbar_date);
        Toolbar tbar = (Toolbar)view;
        tbar.setTitle("Date");
        // Rows in the order they appear. The adapter uses this same list for its row count and
        // lookups.
        ArrayList dateList = new ArrayList();

        dateList.add(new DateFavItem("Simple DatePicker", "0", "21"));
        dateList.add(new DateFavItem("Custom DatePicker", "0", "22"));
        dateList.add(new DateFavItem("Age Calculator", "0","54"));

        DateAdapter dateAdapter = new DateAdapter(dateList, this);
        RecyclerView recyclerView = (RecyclerView)this.getCachedView(ViewIds.date_list);
        // false means not reversed. Rows appear in the order added above.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView)this.getCachedView(ViewIds.date_list);
        recyclerView.setAdapter(dateAdapter);
        // The same toolbar object that got the title becomes the action bar, and this happens
        // before the toggle is attached to it.
        this.setSupportActionBar(tbar);
        View found = this.findViewById(R.id.draw);
        DrawerLayout drawerLayout = (DrawerLayout)found;
        // The open and close description resource ids are both passed as 0.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, tbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // syncState sets the toggle icon to the drawer's current state once the listener is
        // registered.
        toggle.syncState();
        found = this.findViewById(R.id.nav);
        ((NavigationView)found).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Only the listed ids launch something, and every id, listed or not, closes the drawer and
        // returns true.
        switch(item.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                // The EMAIL extra takes an array of addresses, here just one.
                Intent emailIntent = intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                emailIntent.setType("message/rfc822");
                // The chooser titled Open Email lets the user pick the mail app.
                intent = Intent.createChooser(intent, "Open Email");
                this.startActivity(intent);
                break;
            case R.id.nav_facebook:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://social.example/sample-page/"));
                this.startActivity(intent);
                break;
            case R.id.nav_game:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"));
                this.startActivity(intent);
                break;
            case R.id.nav_home:
                intent = new Intent(this, Home.class);
                this.startActivity(intent);
                // Finishing this activity keeps it out of the back stack behind Home.
                this.finish();
                break;
            case R.id.nav_privacy:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/home"));
                this.startActivity(intent);
                break;
            case R.id.nav_rate:
                // The URL is built from the store prefix plus getPackageName(). For example,
                // package a.b gives the prefix followed by a.b.
                intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
                // Only open the store page if something can handle it
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                // The share text is the same store link as in the rate case, sent as text/plain.
                StringBuilder storeLink = AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=");
                String packageName = this.getPackageName();
                StringBuilder shareText = storeLink.append(packageName);
                intent = (new Intent("android.intent.action.SEND")).putExtra("android.intent.extra.TEXT", shareText.toString()).setType("text/plain");
                this.startActivity(intent);
                break;
            case R.id.nav_tools:
                intent = new Intent(this, Favourite.class);
                this.startActivity(intent);
                break;
        }

        // The drawer is closed on the start side whichever item was chosen.
        DrawerLayout drawer = (DrawerLayout)this.getCachedView(ViewIds.draw);

        drawer.closeDrawer(GravityCompat.START);
        // true marks the item as handled, so the menu shows it as selected.
        return true;
    }

    /**
     * Sets dateModel.favStatus and the row's heart icon from the favstate column for the item's
     * keyId. When the cursor has several rows, the last one wins. With none, nothing changes. "1"
     * shows favorite_black and "0" shows favorite. Other values update favStatus only. Each call
     * opens its own FavDatabase and closes it after the cursor in finally.
     */
    public final void updateFavState(DateFavItem dateModel, DateAdapter.DateHolder dateViewHolder) {
        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite(dateModel.keyId);

        try {
            while (cursor.moveToNext()) {
                String state = cursor.getString(cursor.getColumnIndex("favstate"));
                dateModel.favStatus = state;
                if ("1".equals(state)) {
                    ((ImageView) dateViewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
                } else if ("0".equals(state)) {
                    ((ImageView) dateViewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
                }
            }
        } finally {
            if(!cursor.isClosed())
                cursor.close();
            favDatabase.close();
        }

    }

    // Looks a view up once and keeps it by id for later calls
    public View getCachedView(int resId) {
        if(cachedMap==null)
            cachedMap = new HashMap();
        // A stored null counts as not cached, so an id that findViewById could not find is
        // searched again next time.
        View cacheView =  (View) cachedMap.get(resId);
        if (cacheView == null) {
            View findView = this.findViewById(resId);
            cachedMap.put(resId, findView);
            return findView;
        }
        return cacheView;
    }

    /**
     * Adapter over the activity's DateFavItem list. It inflates date_row for each row and wires
     * its listeners.
     */
    public final class DateAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final ArrayList<DateFavItem> dateList;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                DateHolder viewHolder = (DateHolder) holder;
                // position must be a valid index into dateList. RecyclerView keeps it within
                // getItemCount.
                DateFavItem dateItem = dateList.get(position);
                View itemView = viewHolder.itemView;
                TextView nameView = (TextView) itemView.findViewById(ViewIds.tv_date);
                nameView.setText(dateItem.name);
                ((ImageView) viewHolder.itemView.findViewById(R.id.fav)).setOnClickListener(new DateFavoriteListener(viewHolder, dateItem));
                // Reads the stored favourite state through the enclosing activity on every bind.
                Date.this.updateFavState(dateList.get(position), viewHolder);
                itemView = viewHolder.itemView;
                ((ImageView)itemView.findViewById(ViewIds.play)).setOnClickListener(new DemoDateListener(this, position));
                viewHolder.itemView.setOnClickListener(new DateToolListener(this, position));

        }

        @Override
        public int getItemCount() {
            // Row count equals the shared list's size.
            return this.dateList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View row = AppHelpers.inflateView(parent,R.layout.date_row,parent,false);
            return new DateHolder(row);

        }

        /**
         * Keeps the passed list itself, not a copy, plus the context.
         */
        public DateAdapter(ArrayList<DateFavItem> dateList, Context context) {
            super();
            this.dateList = dateList;
            this.context = context;
        }

        /**
         * Plain holder for one date_row view.
         */
        public final class DateHolder extends RecyclerView.ViewHolder {
            public DateHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
