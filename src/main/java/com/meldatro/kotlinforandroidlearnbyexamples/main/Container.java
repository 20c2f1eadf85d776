/*
 * Shows a screen that lists three list-widget examples in a vertical RecyclerView, with a toolbar,
 * a navigation drawer and a favourite icon on each row. onCreate builds the fixed item list,
 * connects ContainerAdapter to the RecyclerView, then sets up the drawer toggle and makes the
 * activity the drawer's item listener. Each time a row is bound, the adapter sets its text and
 * click listeners and calls back into the activity's updateFavState, which reads the stored
 * favourite state from FavDatabase and chooses the heart icon. Drawer choices open other screens
 * or external intents, and the drawer closes afterward. getCachedView keeps looked-up views in a
 * map for the life of the activity.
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

import app.listeners2.ContainerFavClick;
import app.listeners2.ContainerMenuClick;
import app.listeners2.ContainerListClick;
import app.listeners2.ContainerItem;
import app.listeners2.FavDatabase;

import app.util.AppHelpers;
import app.base.core.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

public final class Container extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Maps a view resource id, boxed as an Integer, to the View found for it. It stays null until
     * the first getCachedView call creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lookup below, because getCachedView and findViewById
        // search the views this call inflates.
        this.setContentView(R.layout.four);
        Toolbar tbar = (Toolbar)this.getCachedView(ViewIds.tbar);
        tbar.setTitle("Lists");
        // Fixed rows in display order. The adapter keeps this same list, so its size is the row
        // count.
        ArrayList list = new ArrayList();
        list.add(new ContainerItem("Simple ListView", "0", "16"));
        list.add(new ContainerItem("Custom ListView", "0", "17"));
        list.add(new ContainerItem("RecyclerView With CardView", "0", "18"));
        ContainerAdapter adapter = new ContainerAdapter(list, this);
        RecyclerView recyclerView = (RecyclerView)this.getCachedView(ViewIds.container_list);
        // false means not reversed, so rows run top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView)this.getCachedView(ViewIds.container_list);
        recyclerView.setAdapter(adapter);
        View view = this.findViewById(R.id.tbar);
        Toolbar toolbar = (Toolbar)view;
        // The toolbar becomes the action bar before the toggle is built, so the toggle can show
        // its drawer icon there.
        this.setSupportActionBar(toolbar);
        view = this.findViewById(R.id.draw);
        DrawerLayout drawerLayout = (DrawerLayout)view;
        // The last two arguments are the open and close description string resource ids, both 0
        // here.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // Registering the toggle lets it follow drawer slides, and syncState then matches its icon
        // to the drawer's current open or closed state.
        toggle.syncState();
        view = this.findViewById(R.id.nav);
        ((NavigationView)view).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Item ids with no case here skip straight to closing the drawer and still return true.
        switch(item.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, About.class);
                this.startActivity(intent);
                break;
            case R.id.nav_contact:
                intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
                // The recipient goes in as a one-element String array under the EMAIL extra, which
                // is the form that extra takes.
                Intent emailIntent = intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                emailIntent.setType("message/rfc822");
                // createChooser wraps the mail intent, so the user picks an app under the title
                // Open Email.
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
                // finish removes this screen, so Back from Home does not come back here.
                this.finish();
                break;
            case R.id.nav_privacy:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/home"));
                this.startActivity(intent);
                break;
            case R.id.nav_rate:
                // The store link is the fixed prefix plus this app's package name. For example,
                // package a.b gives the prefix followed by a.b.
                intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
                // Only open the store page if something can handle it
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;
            case R.id.nav_share:
                // Builds the same store link as the rate case and sends it as plain text through a
                // SEND intent.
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

        // The drawer is closed after every item, including items that open another screen.
        DrawerLayout drawer = (DrawerLayout) this.getCachedView(ViewIds.draw);

        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells the NavigationView that the item was handled, so it is shown as
        // selected.
        return true;
    }

    // Looks a view up once and keeps it by id for later calls
    public View getCachedView(int resId) {
        if(viewCache ==null)
            viewCache = new HashMap();
        // A null here means the id was either never looked up or looked up and not found. Both
        // cases reach findViewById, so an id that is missing is searched again on each call.
        View cacheView = (View)viewCache.get(resId);
        if (cacheView == null) {
            View findView = this.findViewById(resId);
            viewCache.put(resId,findView);
            return findView;
        }
        return cacheView;
    }

    /**
     * Reads the stored favourite state for the item's keyId and shows it on the row's heart icon.
     * Every row the cursor returns is read, so the last row decides. With no rows, favStatus and
     * the icon keep their earlier values. State "1" sets favorite_black and "0" sets favorite. Any
     * other value is still copied into favStatus but leaves the icon unchanged. A FavDatabase is
     * opened on each call, and it is closed together with the cursor in finally, even when reading
     * throws.
     */
    public final void updateFavState(ContainerItem containerModel, ContainerAdapter.ContainerHolder viewHolder) {
        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite(containerModel.keyId);
        try {
            while (cursor.moveToNext()) {
                String state = cursor.getString(cursor.getColumnIndex("favstate"));
                containerModel.favStatus = state;
                if ("1".equals(state)) {
                    ((ImageView) viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
                } else if ("0".equals(state)) {
                    ((ImageView) viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
                }
            }
        } finally {
            // The cursor is closed before the database it came from.
            if(!cursor.isClosed())
                cursor.close();
            favDatabase.close();
        }
    }

    /**
     * Binds the activity's ContainerItem list to container_row rows, one row per item in list
     * order.
     */
    public final class ContainerAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final ArrayList<ContainerItem> containerList;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ContainerHolder viewHolder = (ContainerHolder) holder;

                // position indexes containerList directly, so it has to lie in 0 to size-1.
                // RecyclerView keeps it there by asking getItemCount.
                ContainerItem containerItem = this.containerList.get(position);

                View itemView = viewHolder.itemView;

                TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_container);
                nameView.setText(containerItem.name);
                ((ImageView)viewHolder.itemView.findViewById(R.id.fav)).setOnClickListener(new ContainerFavClick(viewHolder, containerItem));
                // Looks up the stored favourite state through the enclosing activity every time
                // the row is bound.
                Container.this.updateFavState(this.containerList.get(position), viewHolder);
                itemView = viewHolder.itemView;
                ((ImageView)itemView.findViewById(ViewIds.play)).setOnClickListener(new ContainerMenuClick(this, position));
                viewHolder.itemView.setOnClickListener(new ContainerListClick(this, position));

        }

        @Override
        public int getItemCount() {
            // The count comes straight from the shared list, so it changes only when that list
            // does.
            return this.containerList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = AppHelpers.inflateView(parent, R.layout.container_row, parent, false);
            return new ContainerHolder(row);
        }

        /**
         * Stores the given list reference, not a copy, along with the context the listeners can
         * reach through the adapter.
         */
        public ContainerAdapter(ArrayList<ContainerItem> containerList, Context context) {
            super();
            this.containerList = containerList;
            this.context = context;
        }

        public final class ContainerHolder extends RecyclerView.ViewHolder {
            /**
             * Returns the enclosing adapter instance that created this holder.
             */
            public ContainerAdapter getAdapter() { return ContainerAdapter.this; }
            public ContainerHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
