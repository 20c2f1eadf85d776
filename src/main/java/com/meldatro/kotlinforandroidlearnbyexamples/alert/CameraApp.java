/*
 * Shows a camera screen with two fixed list entries in a RecyclerView and a navigation drawer
 * whose menu items open other screens, web pages, an email chooser or a share sheet. onCreate
 * builds the list and hands it to the inner CameraAppAdapter, then wires the toolbar, the drawer
 * toggle and the navigation listener. While binding each row, the adapter calls back into the
 * activity's updateFavState, which reads that row's stored favorite flag from FavDatabase and sets
 * its favorite icon. Views are looked up through findCachedView, which keeps a lazily created
 * id-to-view map for as long as the activity lives.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.alert;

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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CameraAlertClickListener;
import app.listeners.CameraClickListener;
import app.listeners.FavoriteClickListener;
import app.listeners.FavoriteItem;
import app.listeners2.FavDatabase;
import app.util.AppHelpers;
import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Favourite;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CameraApp
        extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Maps a boxed view id to the View found for it; it stays null until the first findCachedView
     * call creates it, and as a raw map its values must be cast by callers.
     */
    public HashMap viewCache;

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // The layout must be set first: before setContentView, findViewById has no hierarchy to
        // search and every lookup below would find nothing.
        setContentView( R.layout.ten );
        Toolbar tbar = ( Toolbar ) this.findCachedView( ViewIds.tbar );
        tbar.setTitle( "Camera" );
        ArrayList list = new ArrayList();
        // The list is built once and then owned by the adapter, which reads it by position, so the
        // order of these adds is the order shown on screen.
        list.add( new FavoriteItem( "Capture Image", "0", "35" ) );
        list.add( new FavoriteItem( "Capture Video", "0", "36" ) );
        CameraAppAdapter adapter = new CameraAppAdapter( list, this );
        RecyclerView camera_app_list = ( RecyclerView ) this.findCachedView( ViewIds.camera_app_list );
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means not reversed, so rows
        // stack top to bottom in list order.
        camera_app_list.setLayoutManager( new LinearLayoutManager( this, 1, false ) );
        // Same id as the lookup above, so this call is a cache hit and returns the same
        // RecyclerView instance.
        RecyclerView camera_app_list2 = ( RecyclerView ) this.findCachedView( ViewIds.camera_app_list );
        camera_app_list2.setAdapter( adapter );
        Toolbar toolbar = ( Toolbar ) this.findViewById( R.id.tbar );
        // The toolbar becomes the activity's action bar, which the drawer toggle below uses to
        // place its navigation button.
        setSupportActionBar( toolbar );
        DrawerLayout drawerLayout = ( DrawerLayout ) this.findViewById( R.id.draw );
        // The toggle ties the toolbar's navigation button to the drawer; adding it as a drawer
        // listener lets it follow open and close changes, and syncState matches its icon to the
        // drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle( this, drawerLayout, toolbar, 0, 0 );
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = ( NavigationView ) this.findViewById( R.id.nav );
        // Menu selections from the drawer are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener( this );
    }

    /**
     * Dispatches a drawer selection by menu item id to an activity or an external intent, then
     * closes the drawer in every case, including ids that fall through to default.
     */
    @Override
    public boolean onNavigationItemSelected ( MenuItem item )
    {
        Intent intent;
        String packageName;
        switch ( item.getItemId() )
        {
            case R.id.nav_home:
                startActivity( new Intent( this, Home.class ) );
                // finish removes this screen, so pressing back from Home does not return here;
                // every other branch leaves this activity on the back stack.
                finish();
                break;
            case R.id.nav_about:
                intent = new Intent( this, About.class );
                startActivity( intent );
                break;
            case R.id.nav_facebook:
                intent = new Intent( "android.intent.action.VIEW", Uri.parse( "https://social.example/app-page/" ) );
                startActivity( intent );
                break;
            case R.id.nav_tools:
                intent = new Intent( this, Favourite.class );
                startActivity( intent );
                break;
            case R.id.nav_game:
                intent = new Intent( "android.intent.action.VIEW", Uri.parse( "https://play.google.com/store/apps/details?id=com.example.racer" ) );
                startActivity( intent );
                break;
            case R.id.nav_contact:
                Uri emailUri = Uri.parse( "Email" );
                intent = new Intent( "android.intent.action.SEND", emailUri );
                String[] recipients = new String[]{"support@mail.example"};
                // Recipients go in as a String array, the type the EMAIL extra expects.
                intent.putExtra( "android.intent.extra.EMAIL", recipients );
                intent.setType( "message/rfc822" );
                // Wrapping the intent in a chooser makes the system ask which mail app to use
                // instead of silently picking a default.
                intent = Intent.createChooser( intent, "Open Email" );
                startActivity( intent );
                break;
            case R.id.nav_privacy:
                intent = new Intent( "android.intent.action.VIEW", Uri.parse( "https://privacy.example/policy" ) );
                startActivity( intent );
                break;
            case R.id.nav_rate:
                intent = new Intent( "android.intent.action.VIEW" );
                // The store link is this fixed prefix followed by whatever getPackageName returns
                // at runtime.
                StringBuilder stringBuilder = AppHelpers.newStringBuilder( "https://play.google.com/store/apps/details?id=" );
                packageName = getPackageName();
                stringBuilder.append( packageName );
                intent = intent.setData( Uri.parse( stringBuilder.toString() ) );
                PackageManager packageManager = getPackageManager();
                // resolveActivity returns null when no installed app can handle the intent, so in
                // that case nothing is started and the tap simply closes the drawer instead of
                // throwing ActivityNotFoundException.
                if ( packageManager.resolveActivity( intent, 0 ) != null )
                {
                    startActivity( intent );
                }
                break;
            case R.id.nav_share:
                packageName = getPackageName();
                StringBuilder shareBuilder = AppHelpers.newStringBuilder( "https://play.google.com/store/apps/details?id=" ).append( packageName );
                String shareText = shareBuilder.toString();
                intent = new Intent( "android.intent.action.SEND" );
                // putExtra and setType both return the same Intent, so the chain configures one
                // object; text/plain offers the link to apps that accept shared text.
                intent = intent.putExtra( "android.intent.extra.TEXT", shareText ).setType( "text/plain" );
                startActivity( intent );
                break;
            default:
                break;
        }

        DrawerLayout drawer = ( DrawerLayout ) findCachedView( ViewIds.draw );
        // GravityCompat.START resolves to the left or right edge depending on layout direction,
        // matching where the drawer opens from.
        drawer.closeDrawer( GravityCompat.START );
        // Returning true reports the item as handled, so the navigation view marks it selected.
        return true;
    }

    /**
     * Opens a fresh FavDatabase, queries it by the model's keyId and walks every matching row,
     * copying favstate into the model and drawing the filled icon for "1" or the outline icon for
     * "0". Any other value updates favStatus but leaves the icon unchanged, and if no row matches,
     * neither the model nor the icon changes. With several matching rows the last one wins. The
     * finally block closes the cursor and then the database even if reading throws.
     */
    public final void updateFavState ( FavoriteItem cameraAppModel , CameraAppAdapter.ViewHolder viewHolder )
    {
        FavDatabase favDb = new FavDatabase( this );
        Cursor cursor = favDb.queryFavorite( cameraAppModel.keyId );

        try
        {
            while ( cursor.moveToNext() )
            {
                String string = cursor.getString( cursor.getColumnIndex(
                        "favstate" ) );
                cameraAppModel.favStatus = string;
                if ( "1".equals( string ) )
                {
                    ImageView favView = ( ImageView ) viewHolder.itemView.findViewById( R.id.fav );
                    favView.setImageResource( R.drawable.favorite_black );
                } else if ( "0".equals( string ) )
                {
                    ImageView favView = ( ImageView ) viewHolder.itemView.findViewById( R.id.fav );
                    favView.setImageResource( R.drawable.favorite );
                }
            }
        }
        finally
        {
            // The cursor is closed only if still open, and before the database, so it is released
            // ahead of the connection it reads from.
            if ( !cursor.isClosed() )
            {
                cursor.close();
            }
            favDb.close();
        }
    }

    /**
     * Returns the view for id, searching the hierarchy only on a miss: the first call for an id
     * runs findViewById and stores the result, and the next call returns that stored View. A null
     * result is stored as well, but since get then yields null, the next call for that id searches
     * again.
     */
    public View findCachedView ( int id )
    {
        if ( this.viewCache == null )
        {
            this.viewCache = new HashMap();
        }

        View view;
        View cachedView = ( View ) this.viewCache.get( id );
        if ( cachedView == null )
        {
            view = this.findViewById( id );
            Map cache = this.viewCache;
            cache.put( id, view );
        } else
        {
            view = cachedView;
        }

        return view;
    }

    /**
     * Non-static inner class: binding calls the enclosing activity's updateFavState, so an adapter
     * can only be created from a CameraApp instance.
     */
    public final class CameraAppAdapter
            extends RecyclerView.Adapter
    {
        /**
         * Backing rows shared with the caller that built the list; list indices are the adapter
         * positions.
         */
        public final ArrayList<FavoriteItem> items;
        public final Context context;

        public CameraAppAdapter ( ArrayList<FavoriteItem> items, Context context )
        {
            super();
            this.items = items;
            this.context = context;
        }

        @Override
        public void onBindViewHolder ( RecyclerView.ViewHolder holder, int position )
        {
            // The cast holds because onCreateViewHolder only ever returns this adapter's
            // ViewHolder.
            ViewHolder viewHolder = (ViewHolder) holder;

            // Retrieve the data for that position
            FavoriteItem cameraAppModel = this.items.get( position );

            // Populate the data into the template view using the data object
            View rowView = viewHolder.itemView;
            TextView nameView = (TextView) rowView.findViewById( ViewIds.tv_camera_app );
            nameView.setText( cameraAppModel.name);

            ImageView favView = ( ImageView ) viewHolder.itemView.findViewById( R.id.fav );
            // Listeners are set again on every bind because RecyclerView reuses row views; each
            // bind replaces the old listener, so it refers to the item now shown.
            favView.setOnClickListener( new FavoriteClickListener( viewHolder, cameraAppModel ) );

            // Retrieve state of the favImage
            updateFavState( cameraAppModel,viewHolder );

            // The play icon and the whole row get separate listeners, each given this adapter and
            // the position bound right now.
            ImageView play = ( ImageView ) viewHolder.itemView.findViewById( ViewIds.play );
            play.setOnClickListener( new CameraClickListener( this, position ) );
            rowView.setOnClickListener( new CameraAlertClickListener( this, position ) );
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType )
        {
            // A new row view is inflated from cameraapp_row only when no recycled holder is
            // available; binding fills it in later.
            View row = AppHelpers.inflateView( parent, R.layout.cameraapp_row, parent, false );
            return new ViewHolder( row );
        }

        @Override
        public int getItemCount ()
        {
            // The row count follows the list size, so an empty list shows no rows.
            return this.items.size();
        }

        public final class ViewHolder
                extends RecyclerView.ViewHolder
        {
            /**
             * Field initializers run after super(itemView), so view already holds the row passed
             * in, and adapter refers to the adapter that created this holder.
             */
            public final CameraAppAdapter adapter = CameraAppAdapter.this;
            public final View view = itemView;

            public ViewHolder( View itemView )
            {
                super( itemView );
            }
        }
    }
}
