/*
 * Shows a screen whose floating button opens the Party demo, with a vertical list of two fixed
 * file names below it. onCreate blanks the action-bar title, attaches the button listener, and
 * hands the list to the static LightAdapter, which binds each name into a salert_row and gives the
 * row a LightHelpClickListener for its position. findCachedView keeps found views in a map keyed
 * by id, so the second lookup of the list id skips the search.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.LightHelpClickListener;
import app.listeners.SimpleAlertName;
import app.util.AppHelpers;
import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Party;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Light extends AppCompatActivity
{
    /**
     * Created on first use by findCachedView; it holds one View per looked-up id while the
     * activity lives.
     */
    public HashMap viewCache;

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        this.setContentView( R.layout.activity_light );
        // An empty title is applied only when getSupportActionBar returns a bar; themes without an
        // action bar return null here.
        String pageTitle = "";
        ActionBar actionbar = this.getSupportActionBar();
        if ( actionbar != null )
        {
            actionbar.setTitle( pageTitle );
        }

        FloatingActionButton play_light = ( FloatingActionButton ) this.findCachedView( ViewIds.play_light );
        // The anonymous listener reaches the activity through Light.this; each tap starts a new
        // Party activity while this one stays on the back stack.
        play_light.setOnClickListener( ( new View.OnClickListener()
        {
            @Override
            public final void onClick ( View it )
            {
                Intent intent = new Intent( Light.this, Party.class );
                Light.this.startActivity( intent );
            }
        } ) );

        // Row order follows insertion order: MainActivity.kt first, then activity_main.xml.
        ArrayList<SimpleAlertName> list = new ArrayList<>();
        list.add( new SimpleAlertName( "MainActivity.kt" ) );
        list.add( new SimpleAlertName( "activity_main.xml" ) );
        LightAdapter adapter = new LightAdapter( list, this );
        RecyclerView light_list = ( RecyclerView ) this.findCachedView( ViewIds.light_list );
        // Orientation 1 means vertical, and false keeps the first item at the top.
        light_list.setLayoutManager( new LinearLayoutManager( this, 1, false ) );
        // Same id as the call above, so this lookup returns the cached instance rather than
        // searching again.
        RecyclerView light_list2 = ( RecyclerView ) this.findCachedView( ViewIds.light_list );
        light_list2.setAdapter( adapter );

    }

    /**
     * Checks the map first and only calls findViewById on a miss, storing the result under the id;
     * since a stored null reads back as a miss, an id that found nothing is looked up again next
     * time.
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
     * Static nested adapter; because it has no link to the activity, the context it needs is
     * passed in and stored.
     */
    public static final class LightAdapter
            extends RecyclerView.Adapter
            {
                public final ArrayList<SimpleAlertName> items;
                public final Context context;

                public LightAdapter ( ArrayList<SimpleAlertName> items, Context context )
                {
                    super();
                    this.items = items;
                    this.context = context;
                }

                @Override
                public void onBindViewHolder ( RecyclerView.ViewHolder holder, int position )
                {
                    // Reads the item at this adapter position; positions run from 0 to
                    // items.size() - 1.
                    SimpleAlertName alertItem = this.items.get( position );
                    View rowView = holder.itemView;
                    TextView nameView = ( TextView ) rowView.findViewById( ViewIds.tv_salert );
                    nameView.setText( alertItem.name );
                    // Assigned on each bind because row views are recycled; the new listener
                    // carries this adapter and the current position.
                    rowView.setOnClickListener( new LightHelpClickListener( this, position ) );
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType )
                {
                    // Every row is inflated from salert_row, the same row layout Game and Police
                    // use.
                    View row = AppHelpers.inflateView( parent, R.layout.salert_row, parent, false );
                    return new ViewHolder( row );
                }

                @Override
                public int getItemCount ()
                {
                    // One row per list entry; an empty list shows nothing.
                    return this.items.size();
                }

                public static final class ViewHolder
                        extends RecyclerView.ViewHolder
                {

                    public ViewHolder ( View itemView )
                    {
                        super( itemView );
                    }
                }
            }
        }
