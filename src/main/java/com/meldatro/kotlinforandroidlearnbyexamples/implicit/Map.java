/*
 * Shows two file names in a vertical RecyclerView and launches MapDemo from the floating action
 * button. onCreate sets the layout and title, wires the button and builds the list, reading each
 * view via findCachedViewById, which caches lookups in viewCache. MapAdapter fills each row with a
 * MapName's mapName and sets a MapClickListener that holds the adapter and the row's position.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.implicit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.learn.examples.ViewIds;
import app.implicit.MapClickListener;
import app.implicit.MapName;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.MapDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class Map extends AppCompatActivity {
    /**
     * Maps boxed view ids to views, and is created when the first lookup happens.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before findCachedViewById, because without a layout findViewById returns
        // null.
        this.setContentView(R.layout.activity_map);
        ActionBar actionBar = this.getSupportActionBar();
        // The action bar is null when the theme provides none, hence the check.
        if (actionBar != null) {
            actionBar.setTitle("Map");
        }

        ((FloatingActionButton)this.findCachedViewById(ViewIds.play_map)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Inside the anonymous class this is the listener, so Map.this provides the
                // activity as Context.
                Intent intent = new Intent(Map.this, MapDemo.class);
                Map.this.startActivity(intent);
            }
        });
        ArrayList<MapName> files = new ArrayList<>();
        files.add(new MapName("MainActivity.kt"));
        files.add(new MapName("activity_main.xml"));
        // Map here names this activity class; java.util.Map is not imported.
        Map.MapAdapter adapter = new Map.MapAdapter(files, this);
        RecyclerView list = (RecyclerView)this.findCachedViewById(ViewIds.map_list);
        // Orientation 1 is vertical and false disables reversal, so rows follow list order
        // downward.
        list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        list = (RecyclerView)this.findCachedViewById(ViewIds.map_list);
        list.setAdapter(adapter);
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null is indistinguishable from an absent entry, so ids not in the layout are
        // searched every time.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class MapAdapter extends RecyclerView.Adapter {
        public final ArrayList<MapName> items;
        public final Context context;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MapName map = this.items.get(position);
            View itemView = holder.itemView;
            TextView title = (TextView)itemView.findViewById(ViewIds.tv_map);
            title.setText(map.mapName);
            // The listener set here replaces any earlier one on a recycled row, so its position
            // matches this bind.
            holder.itemView.setOnClickListener(new MapClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = AppHelpers.inflateView(parent, R.layout.map_row, parent, false);
            return new MapViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public MapAdapter(ArrayList<MapName> list, Context context) {
            super();
            // The list is kept by reference, so caller changes affect the count and the bound
            // rows.
            this.items = list;
            this.context = context;
        }

        public static final class MapViewHolder extends RecyclerView.ViewHolder {
            public MapViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
