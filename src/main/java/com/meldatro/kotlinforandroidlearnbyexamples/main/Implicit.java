/*
 * Lists six implicit-intent topics, from Map to Pick Image From Gallery, in a RecyclerView inside
 * an activity with a navigation drawer. onCreate fills an ArrayList of ImplicitFavItem, gives it
 * to the inner ImplicitAdapter, and sets up the toolbar, the drawer toggle and the navigation
 * menu. Binding a row attaches favourite, play and row-click listeners and asks the activity's
 * updateFavIcon to read that row's favourite state from FavDatabase by keyId. The drawer menu is
 * handled by onNavigationItemSelected, and views are fetched through findCachedViewById, which
 * fills the shared viewCache map.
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

import app.listeners2.ImplicitClick;
import app.listeners2.ImplicitFavClick;
import app.listeners2.ImplicitFavItem;
import app.listeners2.ImplicitNavListener;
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
 * Registers itself as the drawer menu listener in onCreate.
 */
public final class Implicit extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Id-to-View map used only by findCachedViewById; it stays null until the first lookup.
     */
    public HashMap viewCache;

    // Reads the stored favourite state of the item and shows the matching icon
    public final void updateFavIcon( ImplicitFavItem implicitModel, ImplicitAdapter.ImplicitViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(implicitModel, "implicitModel");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");

        // Opened fresh on every call, so each row bind costs one database open, one query and one
        // close.
        FavDatabase favDatabase = new FavDatabase(this);
        // The query is keyed by the model's keyId; the cursor it returns is closed in the finally
        // block.
        Cursor cursor = favDatabase.queryFavorite(implicitModel.keyId);

        try
        {
            // With zero rows nothing changes; with several rows each one overwrites favStatus and
            // the icon, leaving the last row's state in place.
            while (cursor.moveToNext())
            {
                //  The column where favorite condition is stored
                String string = cursor.getString(
                        cursor.getColumnIndex("favstate")
                );

                Intrinsics.checkExpressionValueIsNotNull(string, "string");
                // Keeps the model's favStatus in step with the stored value.
                implicitModel.favStatus = (string);

                // "1" selects favorite_black and "0" selects favorite; any other value changes
                // favStatus only and keeps the current icon.
                if (Intrinsics.areEqual(string, "1")) {
                    View favView = viewHolder.itemView.findViewById(R.id.fav);
                    ImageView favIcon = (ImageView) favView;
                    favIcon.setImageResource(R.drawable.favorite_black);

                } else if (Intrinsics.areEqual(string, "0")) {
                    View favView = viewHolder.itemView.findViewById(R.id.fav);
                    ImageView  favIcon = (ImageView) favView;
                    favIcon.setImageResource(R.drawable.favorite);
                }
            }

        }
        finally {


            // The isClosed check avoids closing the cursor twice; the helper is closed after it on
            // every exit, including when an exception is thrown.
            if(!cursor.isClosed())
            {
                cursor.close();
            }

            favDatabase.close();
        }

    }

    /**
     * Typed on the base ViewHolder, so holders are cast back to ImplicitViewHolder when bound;
     * because the class is non-static, it calls the activity's updateFavIcon directly.
     */
    public final class ImplicitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context ;
        public final ArrayList<ImplicitFavItem> implicitList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Create a new view, which defines the UI of the list item
            View row = AppHelpers.inflateView( parent, R.layout.implicit_row, parent, false);

            // The inflated row is checked for null before it is wrapped in a holder.
            Intrinsics.checkExpressionValueIsNotNull(row, "image");

            return new ImplicitViewHolder(row);

        }


        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder only returns ImplicitViewHolder.
            final  ImplicitViewHolder holder = (ImplicitViewHolder)viewHolder;

            Object item = this.implicitList.get(position);

            Intrinsics.checkExpressionValueIsNotNull(item, "calculatorList[position]");

            ImplicitFavItem implicitItem = (ImplicitFavItem)item;
            View itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");



            // setting the text
            TextView title = (TextView) itemView.findViewById(R.id.tv_implicit);
            Intrinsics.checkExpressionValueIsNotNull(title, "itemView.tv_implicit");
            // The row title is the item's implicitName.
            title.setText(implicitItem.implicitName);

            // make the favourite icon clickable
            ImageView  favButton = (ImageView) holder.itemView.findViewById((R.id.fav));
            // The listener receives both the holder and the item, so a tap can update this row's
            // icon and model. Rebinding replaces it, so a recycled row does not keep the old
            // item's handler.
            favButton.setOnClickListener( new ImplicitFavClick( holder,   implicitItem ) );

            Object current =  this.implicitList.get( position );
            Intrinsics.checkExpressionValueIsNotNull( current ,"calculatorList[position]");

            ImplicitFavItem currentItem = (ImplicitFavItem ) current;

            // The icon reflects the stored state, read again on every bind; for example, an item
            // whose stored state is "0" shows the outline favorite drawable.
            updateFavIcon( currentItem, holder);

            View rowView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(rowView, "holder.itemView");
            ImageView playButton = (ImageView)rowView.findViewById(R.id.play);
            // The position is captured at bind time; ImplicitClick and ImplicitNavListener each
            // receive the adapter together with this index.
            playButton.setOnClickListener( new ImplicitClick( this, position) );

            holder.itemView.setOnClickListener(  new ImplicitNavListener( this ,   position) );
        }

        // Return the size of your data set (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Returns six for the list built in onCreate.
            return (this.implicitList).size();
        }

        public ImplicitAdapter( ArrayList<ImplicitFavItem> implicitList, Context context) {
            super();
            Intrinsics.checkParameterIsNotNull(implicitList, "calculatorList");
            Intrinsics.checkParameterIsNotNull(context, "context");

            this.implicitList = implicitList;
            this.context = context;

        }

        // Holds the views of one list row
        public final class ImplicitViewHolder extends RecyclerView.ViewHolder {
            /**
             * Lets code holding only the view holder reach the adapter that owns it.
             */
            public ImplicitAdapter getAdapter() { return ImplicitAdapter.this; }

            public ImplicitViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            }

        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        // super.onCreate and setContentView run first, so the toolbar and list ids resolve against
        // the layout that gets installed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eight);
        Toolbar toolbar = (Toolbar) this.findCachedViewById( R.id.tbar );

        Intrinsics.checkExpressionValueIsNotNull( toolbar, "tbar");

        toolbar.setTitle("Implicit Intent");

        ArrayList implicitList = new ArrayList();


        // Insertion order is display order, so Map is position 0 and Pick Image From Gallery is
        // position 5 for the row listeners.
        implicitList.add( new ImplicitFavItem( "Map", "0" , "26"  ) );

        implicitList.add( new ImplicitFavItem("Phone Call", "0", "27"  ) );

        implicitList.add( new ImplicitFavItem("Camera", "0", "28"  ) ) ;

        implicitList.add( new ImplicitFavItem("Internet Browser", "0", "29"  ) ) ;

        implicitList.add( new ImplicitFavItem("Email", "0", "30"  ) ) ;

        implicitList.add( new ImplicitFavItem("Pick Image From Gallery", "0", "31"  ) ) ;


        final ImplicitAdapter adapter = new ImplicitAdapter( implicitList, this );


        RecyclerView list = (RecyclerView) findCachedViewById(R.id.implicit_list);
        Intrinsics.checkExpressionValueIsNotNull(list, "implicit_list");

        // Vertical and not reversed, so the first item sits at the top.
        final  RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        list.setLayoutManager(layoutManager);

        // This lookup is served from viewCache and returns the same RecyclerView found above.
        RecyclerView listView = (RecyclerView) findCachedViewById(R.id.implicit_list);
        Intrinsics.checkExpressionValueIsNotNull(listView, "implicit_list");
        listView.setAdapter(adapter);

        View view = findViewById( R.id.tbar);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.tbar)");
        Toolbar tbar = (Toolbar) view;
        // The toolbar found earlier through the cache is fetched again directly and installed as
        // the support action bar before it is handed to the drawer toggle.
        setSupportActionBar(tbar);

        view = findViewById(R.id.draw);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.draw)");
        // The two zeros are passed as the toggle's open and close description resources.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, (DrawerLayout) view, tbar, 0, 0);
        ((DrawerLayout)view).addDrawerListener(toggle);
        // Brings the drawer indicator in line with the drawer's current state.
        toggle.syncState();

        view = this.findViewById(R.id.nav);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.nav)");
        ((NavigationView) view).setNavigationItemSelectedListener(
                this
        );

    }


    @Override
    public boolean onNavigationItemSelected(  MenuItem item) {
        // Unknown ids fall through the switch and still close the drawer; true is always returned,
        // marking the selection as handled.
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intent intent;
        switch(item.getItemId()) {

            case R.id.nav_about:
                intent = new Intent( this, About.class);
                this.startActivity(intent);
                break;

            case R.id.nav_contact:
                intent = new Intent( Intent.ACTION_SEND, Uri.parse("Email"));
                String[] addresses = new String[]{"support@app.example"};
                intent.putExtra(Intent.EXTRA_EMAIL, addresses);
                intent.setType("message/rfc822");
                // Shows an app chooser titled "Open Email" instead of going straight to a default
                // handler.
                intent = Intent.createChooser(intent, "Open Email");
                startActivity(intent);
                break;

            case R.id.nav_facebook:
                intent = new Intent(
                        Intent.ACTION_VIEW, Uri.
                        parse("https://m.facebook.com/example-app-page/") );
                startActivity(intent);
                break;

            case R.id.nav_game:
                intent = new Intent( Intent.ACTION_VIEW,
                        Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.example.game"
                ));
                startActivity(intent);
                break;

            case R.id.nav_privacy:
                intent = new Intent( Intent.ACTION_VIEW,
                        Uri.parse( "https://sites.google.com/view/example-policy/home"
                        ));
                startActivity(intent);
                break;

            case R.id.nav_home:

                intent = new Intent( this, Home.class) ;
                this.startActivity( intent );
                // Home replaces this screen: finish takes it off the back stack, whereas About and
                // Favourite leave it underneath.
                this.finish();
                break;

            case R.id.nav_rate:
                intent = ( new Intent( Intent.ACTION_VIEW)).setData(

                        Uri.parse(
                                AppHelpers.newStringBuilder(
                                        "https://play.google.com/store/apps/details?id=" )
                                         .append(
                                                 this.getPackageName()
                                         ).toString()
                          )
                );
                Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE…etails?id=\"+packageName))");
                // A null from resolveActivity means no app can open the store page, and then
                // nothing is started; the other external branches call startActivity directly.
                if (this.getPackageManager().resolveActivity(intent, 0) != null) {
                    this.startActivity(intent);
                }
                break;


            case R.id.nav_share:
                intent   = new Intent( Intent.ACTION_SEND);
                // The text is the store details prefix followed by this app's package name, the
                // same target the rate branch opens.
                intent.putExtra( Intent.EXTRA_TEXT,

                        AppHelpers.newStringBuilder(
                                "https://play.google.com/store/apps/details?id=").append(

                                 this.getPackageName()

                          ).toString()  );
                intent.setType("text/plain");
                startActivity(intent);
                break;

            case R.id.nav_tools:
                // Favourite is not imported, so it resolves to the class of that name in this
                // activity's own package.
                intent = new Intent( this, Favourite.class );
                startActivity( intent );
                break;


        }

        // Uses the cached drawer and closes it from its start edge.
        DrawerLayout drawer = (DrawerLayout)this.findCachedViewById(R.id.draw);
        int gravity = GravityCompat.START;
        drawer.closeDrawer(gravity);
        return true;
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedViewById(int id) {

        // Created on first use, so the field is null until this method is first called.
        if (this.viewCache == null) {
            this.viewCache =  new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // Only non-null hits skip the search; a missing id is stored as null and searched for
        // again on the next call.
        if ( view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
