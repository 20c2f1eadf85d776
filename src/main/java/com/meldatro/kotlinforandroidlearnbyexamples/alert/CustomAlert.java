/*
 * Shows a screen with a floating button that opens the CustomAlertDialog demo and a vertical list
 * of three fixed file names. onCreate blanks the action-bar title, wires the button, then hands
 * the list to the static AlertAdapter, which gives each row an AlertHelpClickListener for its
 * position. findCachedView keeps an id-to-view map, so repeated lookups of one id skip the view
 * search.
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

import app.listeners.AlertHelpClickListener;
import app.listeners.AlertName;
import app.util.AppHelpers;
import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CustomAlertDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CustomAlert
        extends AppCompatActivity
{
    /**
     * Created lazily by findCachedView and kept for the activity's lifetime; its keys are boxed
     * view ids.
     */
    public HashMap viewCache;

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        this.setContentView( R.layout.activity_custom_alert2 );
        // The empty title leaves the bar without a label; getSupportActionBar returns null when
        // the theme has no action bar, hence the null check.
        String pageTitle = "";
        ActionBar actionBar = this.getSupportActionBar();
        if ( actionBar != null )
        {
            actionBar.setTitle( pageTitle );
        }

        FloatingActionButton play_calert = ( FloatingActionButton ) this.findCachedView( ViewIds.play_calert );
        // Each tap starts a new CustomAlertDialog activity on top of this one, which stays on the
        // back stack.
        play_calert.setOnClickListener( ( new View.OnClickListener()
        {
            @Override
            public final void onClick ( View it )
            {
                Intent intent = new Intent( CustomAlert.this, CustomAlertDialog.class );
                CustomAlert.this.startActivity( intent );
            }
        } ) );

        // Entries are shown in insertion order, one row each.
        ArrayList<AlertName> list = new ArrayList<>();
        list.add( new AlertName( "MainActivity.kt" ) );
        list.add( new AlertName( "activity_main.xml" ) );
        list.add( new AlertName( "custom_alert.xml" ) );
        AlertAdapter adapter = new AlertAdapter( list, this );
        RecyclerView calert_list = ( RecyclerView ) this.findCachedView( ViewIds.calert_list );
        // Orientation 1 is vertical and false keeps normal order, so rows run top to bottom.
        calert_list.setLayoutManager( new LinearLayoutManager( this, 1, false ) );
        // The second lookup of the same id is answered from the cache without searching the
        // hierarchy.
        RecyclerView calert_list2 = ( RecyclerView ) this.findCachedView( ViewIds.calert_list );
        calert_list2.setAdapter( adapter );
    }

    /**
     * Returns the stored view for id and calls findViewById only when the map has no non-null
     * entry, so an id that found nothing is searched for again on the next call.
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
            cache.put( id, view);
        } else
        {
            view = cachedView;
        }

        return view;
    }

    /**
     * Static nested class, so it keeps no hidden reference to the activity; the context passed in
     * is stored explicitly.
     */
    public static final class AlertAdapter
            extends RecyclerView.Adapter
    {
        public final ArrayList<AlertName> items;
        public final Context context;

        public AlertAdapter ( ArrayList<AlertName> items, Context context )
        {
            super();
            this.items = items;
            this.context = context;
        }

        @Override
        public void onBindViewHolder ( RecyclerView.ViewHolder holder, int position )
        {
            // Retrieve the data for that position
            AlertName alertItem = this.items.get( position );

            // Populate the data into the template view using the data object
            View rowView = holder.itemView;
            TextView tv_calert = (TextView) rowView.findViewById( ViewIds.tv_calert );
            tv_calert.setText( alertItem.name);

            // The click listener is replaced on every bind, so a recycled row reports the position
            // it currently shows.
            rowView.setOnClickListener( new AlertHelpClickListener( this, position ) );
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType )
        {
            // Each new row comes from calert_row; its text is filled in later by onBindViewHolder.
            View row = AppHelpers.inflateView( parent, R.layout.calert_row, parent, false );
            return new ViewHolder( row );
        }

        @Override
        public int getItemCount ()
        {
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
