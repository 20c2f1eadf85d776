/*
 * Shows a screen with a navigation drawer and a list of UI design examples. Each row has a
 * favourite toggle, a play button and a row click. onCreate inflates the layout, fills a fixed
 * list and hands it to the inner adapter, then wires the toolbar, drawer toggle and menu back to
 * this activity. While binding, the adapter calls back into bindFavState, which reads the stored
 * favourite state and updates both the item and its heart icon. Views fetched through
 * findCachedView are kept in viewCache for the activity's lifetime.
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

import app.listeners2.AuthNavListener;
import app.listeners2.DemoAuthListener;
import app.listeners2.DesignData;
import app.listeners2.DesignFavoriteListener;
import app.listeners2.FavDatabase;

import app.common.core.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

public final class Design extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created lazily by findCachedView; keys are boxed view ids and values are the views found for
     * them.
     */
    public HashMap viewCache;

    /**
     * Inner, not static, so onBindViewHolder can reach the enclosing activity's bindFavState; it
     * reads designList by position and never changes it.
     */
    public final class DesignAdapter extends RecyclerView.Adapter<DesignAdapter.DesignViewHolder> {
        public final ArrayList<DesignData> designList;
        public final Context context;

        public final class DesignViewHolder extends RecyclerView.ViewHolder {
            public DesignViewHolder(View view) {
                super(view);
            }
        }

        /**
         * Stores the given list by reference rather than copying it.
         */
        public DesignAdapter(ArrayList<DesignData> arrayList, Context context) {
            this.designList = arrayList;
            this.context = context;
        }

        @Override
        public DesignViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflating with attachToRoot false lets RecyclerView attach the row itself, while
            // passing the parent still applies the row's layout params.
            View inflateView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.design_row, viewGroup, false);
            return new DesignViewHolder(inflateView);
        }

        @Override
        public int getItemCount() {
            // The row count follows the list size, so an empty list shows no rows.
            return this.designList.size();
        }

        @Override
        public void onBindViewHolder(DesignViewHolder designViewHolder, final int position) {
            // The position is also handed to both click listeners, so list order decides which
            // example each row opens.
            final DesignData designData = this.designList.get(position);
            // Every lookup goes through the recycled itemView, and setOnClickListener replaces any
            // earlier listener, so listeners from a previous bind do not pile up.
            View view = designViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tv_design);
            textView.setText(designData.designName);
            ((ImageView) designViewHolder.itemView.findViewById(R.id.fav)).setOnClickListener(new DesignFavoriteListener(designViewHolder, designData));
            // Runs after the favourite listener is attached; it queries the favourite store on
            // every bind and sets the item's favStatus and heart icon from what it finds.
            Design.this.bindFavState(this.designList.get(position), designViewHolder);
            ((ImageView) designViewHolder.itemView.findViewById(ViewIds.play)).setOnClickListener(new DemoAuthListener(this, position));
            designViewHolder.itemView.setOnClickListener(new AuthNavListener(this, position));
        }
    }

    /**
     * Each known menu id starts one activity or outside intent, and an unknown id starts nothing;
     * every path then closes the drawer and returns true, so the item counts as handled.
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
                // The chooser lists the apps that accept the message/rfc822 type, and the
                // recipient is passed as an EMAIL extra array.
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
                // Finishing after starting Home removes this screen from the back stack, so Back
                // from Home does not return here.
                finish();
                break;
            case R.id.nav_privacy:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-privacy-policy/home")));
                break;
            case R.id.nav_rate:
                // The store link is built from getPackageName, so it follows whatever package id
                // the app is installed under.
                intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                // Only open the store page when something can handle it
                if (getPackageManager().resolveActivity(intent, 0) != null) {
                    startActivity(intent);
                    break;
                }
                break;
            case R.id.nav_share:
                // Sends the same package-based store link as plain text to any app that accepts a
                // SEND.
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
        // The content view must be set before any findCachedView call, because those lookups
        // search this layout.
        setContentView(R.layout.fifteen);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.tbar_des);
        toolbar.setTitle("Ui Design");
        ArrayList arrayList = new ArrayList();
        // Two fixed rows, which the adapter shows in exactly this order.
        arrayList.add(new DesignData("Simple Register Page", "0", "41"));
        arrayList.add(new DesignData("Simple Login Page", "0", "42"));
        DesignAdapter designAdapter = new DesignAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.design_list);
        // RecyclerView lays out no rows until a layout manager is set; this one gives a vertical
        // list in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView) findCachedView(ViewIds.design_list);
        recyclerView.setAdapter(designAdapter);
        Toolbar supportToolbar = (Toolbar) findViewById(R.id.tbar_des);
        // The toolbar becomes the action bar before the drawer toggle is built against it.
        setSupportActionBar(supportToolbar);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.draw);
        // The two zeros are the toggle's open and close content-description string resources.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, supportToolbar, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        // syncState matches the toggle icon to the drawer's current open or closed state.
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav)).setNavigationItemSelectedListener(this);
    }

    /**
     * Queries FavDatabase by designData.keyId and copies each row's favstate text onto the item,
     * so with several rows the last one wins. "1" shows the filled heart and "0" the outline
     * heart. Any other value is stored but leaves the icon as it was. No rows leave both the item
     * and the icon unchanged.
     */
    public final void bindFavState(DesignData designData, DesignAdapter.DesignViewHolder designViewHolder) {
        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite(designData.keyId);
        try {
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex("favstate"));
                designData.favStatus = string;
                if ("1".equals(string)) {
                    ((ImageView) designViewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
                } else if ("0".equals(string)) {
                    ((ImageView) designViewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
                }
            }
        } finally {
            // The finally block closes the cursor and the database even when reading a row throws.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            favDatabase.close();
        }
    }

    // Looks up a view once and caches it by id
    public View findCachedView(int id) {
        // The map is created on first use rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null result is stored too, but get still returns null for it, so that id is searched
        // again on the next call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
