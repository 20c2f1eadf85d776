/*
 * Shows a vertical list of image-related topics in a RecyclerView inside an activity with a
 * navigation drawer. Each row has a title, a favourite icon, a play icon and a row click. onCreate
 * builds four ImageItem objects, hands them to the inner ImageAdapter, and wires up the toolbar,
 * the drawer toggle and the navigation menu. For every bound row the adapter calls back into the
 * activity's updateFavIcon, which reads that row's saved favourite state from FavDatabase by the
 * item's keyId and picks the icon to show. Menu choices go through onNavigationItemSelected, and
 * view lookups go through findCachedViewById and its shared viewCache map.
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

import app.listeners2.ImageClick;
import app.listeners2.ImageFavClick;
import app.listeners2.ImageItem;
import app.listeners2.ImageMenuClick;
import app.listeners2.FavDatabase;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own navigation menu listener; onCreate registers this activity with the
 * NavigationView.
 */
public final class Image extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Maps a view id, boxed as an Integer, to the View found for it; it stays null until the first
     * findCachedViewById call creates it.
     */
    public HashMap viewCache;

    // Reads the stored favourite state of the item and shows the matching icon
    public final void updateFavIcon(ImageItem imageModel, ImageAdapter.ImageViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(imageModel, "imageModel");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");

        // A new database helper is opened on every call, which means once per row bind, and the
        // finally block below closes it again.
        FavDatabase favDatabase = new FavDatabase(this);
        Cursor cursor = favDatabase.queryFavorite(imageModel.keyId);


        try
        {
            // Each returned row overwrites favStatus and the icon, so if the query yields several
            // rows the last one wins; with no rows both the model and the icon stay as they were.
            while (cursor.moveToNext())
            {
                //  The column where favorite condition is stored
                String string = cursor.getString(
                        cursor.getColumnIndex("favstate")
                );

                Intrinsics.checkExpressionValueIsNotNull(string, "string");
                // Copies the stored state onto the model so the model agrees with the icon chosen
                // below.
                imageModel.favStatus = (string);

                // Only "1" and "0" are handled; any other stored value still updates favStatus but
                // leaves the icon unchanged.
                if (Intrinsics.areEqual(string, "1")) {
                    View favView = viewHolder.itemView.findViewById(R.id.fav);
                    ImageView favIcon = (ImageView) favView;
                    favIcon.setImageResource(R.drawable.favorite_black);

                } else if (Intrinsics.areEqual(  string  , "0")) {
                    View favView = viewHolder.itemView.findViewById(R.id.fav);
                    ImageView favIcon = (ImageView) favView;
                    favIcon.setImageResource(R.drawable.favorite);
                }
            }

        }  finally {


            // Runs even when reading fails, so the cursor and then the helper are released on
            // every way out of the loop; the isClosed check avoids a second close.
            if(!cursor.isClosed())
            {
                cursor.close();
            }

            favDatabase.close();
        }

    }

    /**
     * Inner, non-static class, so it can only exist alongside an Image instance and reaches
     * updateFavIcon through Image.this.
     */
    public final class ImageAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final ArrayList imageList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            // Create a new view, which defines the UI of the list item
            View view =  AppHelpers.inflateView(parent, R.layout.image_row, parent, false);

            // The inflated row is checked for null before the holder wraps it.
            Intrinsics.checkExpressionValueIsNotNull(view, "image");
            return new ImageViewHolder(view);


        }

        @Override
        public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            Object item = this.imageList.get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "imageList[position]");
            ImageItem imageItem = (ImageItem) item;
            TextView title = holder.itemView.findViewById(R.id.tv_image);
            Intrinsics.checkExpressionValueIsNotNull(title, "itemView.tv_image");
            title.setText(imageItem.name);

            // The favourite listener receives both the holder and the item, so a tap can act on
            // this row's icon and model. Listeners are replaced on every bind, so a recycled row
            // never keeps the previous item's handler.
            holder.itemView.findViewById(R.id.fav).setOnClickListener(new ImageFavClick(holder, imageItem));

            Object current = this.imageList.get(position);
            Intrinsics.checkExpressionValueIsNotNull(current, "imageList[position]");
            ImageItem currentItem = (ImageItem) current;
            // The icon comes from the database, not from the item's in-memory favStatus; for
            // example, a stored "1" shows favorite_black.
            Image.this.updateFavIcon(currentItem, holder);

            View rowView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(rowView, "holder.itemView");
            ImageView playButton = (ImageView) rowView.findViewById(R.id.play);
            // The position is fixed when the row is bound and is passed along with the adapter, so
            // the play and row listeners look the item up by that index.
            playButton.setOnClickListener(new ImageMenuClick(this, position));

            holder.itemView.setOnClickListener(new ImageClick(this, position));
        }


        @Override
        public int getItemCount() {
            // Returns four for the list built in onCreate.
            return (this.imageList).size();
        }

        public ImageAdapter(ArrayList imageList, Context context) {
            super();
            Intrinsics.checkParameterIsNotNull(imageList, "imageList");
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.imageList = imageList;
            this.context = context;
        }

        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            /**
             * Gives code that holds only the view holder a way back to its adapter.
             */
            public ImageAdapter getAdapter() { return ImageAdapter.this; }
            public ImageViewHolder(View view) {
                super(view);
                Intrinsics.checkParameterIsNotNull(view, "itemView");
            }
        }
    }


    /**
     * setContentView has to run before any lookup, because findCachedViewById and findViewById
     * search the layout it installs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loading the image layout
        setContentView(R.layout.one);
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.tbar_img);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "tbar_img");
        toolbar.setTitle("Image");
        ArrayList imageList = new ArrayList();

        // Insertion order is display order, so ImageView is position 0 and ImageSlider is position
        // 3 for the row listeners; each item carries a distinct value from "12" to "15".
        imageList.add(
                new ImageItem(
                "ImageView",
                "0", "12"
                )
        );


        imageList.add(
                new ImageItem(
                        "ImageSwitcher",
                        "0", "13"
                )
        );

        imageList.add(
                new ImageItem(
                        "Simple Image Filters",
                        "0", "14"
                )
        );

        imageList.add(
                new ImageItem(
                        "ImageSlider",
                        "0", "15"
                )
        );


        final ImageAdapter adapter = new ImageAdapter(imageList, this);


        RecyclerView list = (RecyclerView) findCachedViewById(R.id.image_list);
        Intrinsics.checkExpressionValueIsNotNull(list, "image_list");
        // Vertical and not reversed, so rows run top to bottom in list order.
        final  RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        list.setLayoutManager(layoutManager);

        // This second lookup of image_list is served from viewCache and returns the same
        // RecyclerView as above.
        RecyclerView listView = (RecyclerView) findCachedViewById(R.id.image_list);
        Intrinsics.checkExpressionValueIsNotNull(listView, "image_list");
        listView.setAdapter(adapter);

        // This is the same toolbar as tbar_img above, fetched directly and installed as the
        // support action bar before it is handed to the drawer toggle.
        View view = this.findViewById(R.id.tbar_img);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.tbar_img)");
        Toolbar tbar = (Toolbar) view;
        this.setSupportActionBar(tbar);

        view = this.findViewById(R.id.draw);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.draw)");
        // The two 0 arguments are passed to the toggle as the open and close description
        // resources.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
           this, (DrawerLayout) view, tbar, 0, 0
        );
        ((DrawerLayout) view).addDrawerListener(toggle);
        // Aligns the toggle's indicator with the drawer's current open or closed state once the
        // listener is attached.
        toggle.syncState();

        view = this.findViewById(R.id.nav);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.nav)");
        ((NavigationView) view).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(  MenuItem item) {

        // Every branch, and any unmatched id, ends by closing the drawer and returning true, which
        // marks the item as handled.
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intent i;
        switch(item.getItemId())
        {

            case R.id.nav_home:
                i = new Intent(this, Home.class);
                this.startActivity(i);
                // Finishing after starting Home takes this activity off the back stack, so Back
                // does not return here; the other items leave it open underneath.
                this.finish();
                break;
            case R.id.nav_about:
                i = new Intent(this, About.class);
                startActivity(i);
                break;
            case R.id.nav_contact:
                i = new Intent(Intent.ACTION_SEND, Uri.parse("Email"));
                String[] addresses = new String[]{"support@app.example"};
                i.putExtra(Intent.EXTRA_EMAIL, addresses);
                i.setType("message/rfc822");
                // Wraps the send intent in a chooser, so the user picks the mail app instead of
                // getting a default handler.
                i = Intent.createChooser(i, "Open Email");
                startActivity(i);
                break;

            case R.id.nav_facebook:
                i = new Intent(Intent.ACTION_VIEW, Uri.
                        parse("https://m.facebook.com/example-app-page/"));
                startActivity(i);
                break;
            case R.id.nav_game:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.example.game"));
                startActivity(i);
                break;
            case R.id.nav_privacy:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-policy/home"));
                startActivity(i);
                break;
            case R.id.nav_rate:
                i = (
                        new Intent(Intent.ACTION_VIEW)).setData(

                        Uri.parse(AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(
                                this.getPackageName()).toString()));
                Intrinsics.checkExpressionValueIsNotNull(i, "Intent(Intent.ACTION_VIE…etails?id=\"+packageName))");
                // Starts the intent only when some installed activity can handle it, so nothing is
                // launched when none exists; the other external branches call startActivity
                // without this check.
                if (this.getPackageManager().resolveActivity(i, 0) != null) {
                    this.startActivity(i);
                }
                break;


            case R.id.nav_share:
                // Shares, as plain text, the store details prefix followed by getPackageName(),
                // which is the same target the rate branch opens.
                i   = new Intent(Intent.ACTION_SEND);
                i.putExtra(
                        Intent.EXTRA_TEXT,

                        AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(

                                this.getPackageName()
                        ).toString());
                i.setType("text/plain");
                startActivity(i);
                break;

            case R.id.nav_tools:
                startActivity(new Intent(this, Favourite.class));
                break;
        }

        // Uses the cached drawer and closes it from its start edge.
        DrawerLayout drawer = (DrawerLayout) this.findCachedViewById(R.id.draw);
        int gravity = GravityCompat.START;
        drawer.closeDrawer(gravity);
        return true;
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        // The map is created lazily on the first call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A null result from findViewById is stored as well, but because get then returns null
        // again, the lookup is retried on the next call instead of being served from the cache.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
