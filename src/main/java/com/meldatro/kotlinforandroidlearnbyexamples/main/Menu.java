/*
 * Shows a scrolling list of two menu entries, each with a favourite icon, and a navigation drawer
 * that leads to other screens and outside links. onCreate builds the fixed item list, hands it to
 * MenuAdapter, and wires the toolbar, drawer toggle and NavigationView to this activity. For each
 * row, the adapter sets the label and attaches listeners to the favourite icon, the play icon and
 * the row itself. It then calls the activity's setFavIcon, which reads the stored state by the
 * item's keyId and picks the filled or outline icon. findCachedView keeps a map of looked-up views
 * that onCreate and the drawer handler share.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.FavDatabase;
import app.listeners2.MenuDemoListener;
import app.listeners2.MenuFavItem;
import app.listeners2.MenuFavoriteListener;
import app.listeners2.MenuOptionListener;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

public final class Menu extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedView call, because every lookup below
        // searches this view hierarchy.
        setContentView(R.layout.eleven);
        Toolbar tbar = (Toolbar) findCachedView(R.id.tbar);
        tbar.setTitle("Menu");

        // Each item is built from a label and two strings; the adapter shows menuName, and
        // setFavIcon queries by keyId and overwrites favStatus.
        ArrayList<MenuFavItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuFavItem("Option Menu","0", "37"));
        menuItems.add(new MenuFavItem("PopUp Menu","0", "38"));
        MenuAdapter menuAdapter = new MenuAdapter(menuItems, this);
        RecyclerView menuList = (RecyclerView) findCachedView(R.id.menu_list);
        // false keeps the first item at the top.
        menuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        menuList.setAdapter(menuAdapter);

        // This finds the same toolbar as tbar, directly; making it the support action bar lets the
        // drawer toggle below show its icon there.
        Toolbar toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);

        DrawerLayout draw = (DrawerLayout) findViewById(R.id.draw);
        // The two zeros are passed as the resource ids for the drawer's open and close content
        // descriptions.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, draw, toolbar, 0, 0);
        draw.addDrawerListener(drawerToggle);
        // syncState matches the toggle icon to the drawer's current open or closed state.
        drawerToggle.syncState();

        ((NavigationView) findViewById(R.id.nav)).setNavigationItemSelectedListener(this);
    }

    /**
     * An inner, non-static class, so onBindViewHolder can call the enclosing activity's
     * setFavIcon.
     */
    public final class MenuAdapter extends RecyclerView.Adapter {

        public final ArrayList<MenuFavItem> items;
        public final Context context;

        public MenuAdapter(ArrayList<MenuFavItem> items, Context context) {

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
            // attachToRoot is false because the RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_row, parent, false);
            return new MenuViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MenuViewHolder.
            MenuViewHolder viewHolder = (MenuViewHolder) holder;

            MenuFavItem menuFavItem = items.get(position);
            View view = holder.itemView;
            TextView nameView = view.findViewById(R.id.tv_menu);
            nameView.setText(menuFavItem.menuName);


            ImageView favIcon = view.findViewById(R.id.fav);
            favIcon.setOnClickListener(new MenuFavoriteListener(viewHolder,menuFavItem));

            // This runs on every bind, so a recycled row gets its icon and the item's favStatus
            // reloaded from the database for the new position.
            setFavIcon(items.get(position),viewHolder);

            ((ImageView) view.findViewById(R.id.play)).setOnClickListener(new MenuDemoListener(this, position));

            holder.itemView.setOnClickListener(new MenuOptionListener(this, position));

        }

        /**
         * Adds nothing to the base holder; row views are looked up through itemView on each bind.
         */
        public final class MenuViewHolder extends RecyclerView.ViewHolder {

                        public MenuViewHolder(View itemView) {
                        super(itemView);
                        }

             }

            }

    // Reads the stored favourite state of the item and shows the matching icon.
    public final void setFavIcon(MenuFavItem menuModel, MenuAdapter.MenuViewHolder viewHolder){

        // Each call opens its own database helper, and the finally block closes it again.
        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite(menuModel.keyId);

        try {
            // The query may return no rows, leaving the icon and favStatus as they were, or
            // several rows, where the last one decides.
            while(cursor.moveToNext()) {

                String string = cursor.getString(cursor.getColumnIndex("favstate"));
                menuModel.favStatus = string;

                // A value other than "1" or "0" still updates favStatus but leaves the icon
                // unchanged.
                if ("1".equals(string)){

                    ImageView favIcon = viewHolder.itemView.findViewById(R.id.fav);
                    favIcon.setImageResource(R.drawable.favorite_black);

                } else if ("0".equals(string)){

                    ImageView favIcon = viewHolder.itemView.findViewById(R.id.fav);
                    favIcon.setImageResource(R.drawable.favorite);
                }

            }
        } finally {
            // Closing is skipped for a cursor that is already closed.
            if (!cursor.isClosed()) cursor.close();
            favDatabase.close();
        }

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
                   // finish removes this screen, so Back from Home does not return here.
                   finish();
                   break;

               // The shared text is a store link built from this app's package name.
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
                   // The link is opened only if some installed activity can handle it, which
                   // avoids ActivityNotFoundException.
                   if (getPackageManager().resolveActivity(intent, 0) != null) {
                       startActivity(intent);
                   }
                   break;
               case R.id.nav_contact:
                   intent = new Intent(Intent.ACTION_SEND, Uri.parse("Email"));
                   intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                   intent.setType("message/rfc822");
                   // The chooser wraps the email intent so the user picks an app; the
                   // message/rfc822 type narrows the list to mail handlers.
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

        // The drawer closes after every selection, and returning true marks the item as handled.
        DrawerLayout draw = (DrawerLayout) this.findCachedView(R.id.draw);
        draw.closeDrawer(GravityCompat.START);
        return true;
    }

    // Returns the view with the given id, caching each lookup.
    public View findCachedView(int viewId) {
        // The map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        // A null result is stored too, but since get then returns null the search repeats on the
        // next call; a found view, such as tbar on a second call, comes straight from the map.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * A raw map keyed by boxed view ids, holding View values.
     */
    public HashMap viewCache;

}
