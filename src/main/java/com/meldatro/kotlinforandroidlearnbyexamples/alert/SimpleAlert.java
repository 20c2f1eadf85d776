/*
 * Shows a screen with a vertical RecyclerView of two file names and a floating button that opens
 * the SAlertDialog activity. onCreate sets the layout, clears the action bar title, wires the
 * button, builds the item list and hands it to AlertAdapter. Every view is fetched through
 * findCachedViewById, which creates its map on first use and fills it on each first lookup. The
 * adapter inflates one row layout per holder, writes each item's name into the row's text view and
 * attaches a click listener that is given the adapter and the row position.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SimpleAlertHelpClickListener;
import app.listeners.SimpleAlertName;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.SAlertDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.learn.examples.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class SimpleAlert extends AppCompatActivity {
    /**
     * Raw map from view id (autoboxed to Integer) to the view found for it; it stays null until
     * the first findCachedViewById call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any lookup, otherwise findViewById returns null and
        // the listener and adapter calls below throw.
        this.setContentView(R.layout.activity_simple_alert);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        ((FloatingActionButton) this.findCachedViewById(ViewIds.play_salert)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each tap sends a new explicit intent naming SAlertDialog, so nothing is carried
                // over from earlier taps.
                Intent intent = new Intent(SimpleAlert.this, SAlertDialog.class);
                SimpleAlert.this.startActivity(intent);
            }
        });
        ArrayList<SimpleAlertName> list = new ArrayList<>();
        list.add(new SimpleAlertName("MainActivity.kt"));
        list.add(new SimpleAlertName("activity_main.xml"));
        // The adapter keeps this list object itself rather than a copy, so getItemCount returns 2
        // here.
        SimpleAlert.AlertAdapter adapter = new SimpleAlert.AlertAdapter(list, this);
        RecyclerView listForLayout = (RecyclerView) this.findCachedViewById(ViewIds.salert_list);
        // Orientation 1 is LinearLayoutManager's vertical constant, and false keeps normal
        // top-to-bottom order.
        listForLayout.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This second lookup of the same id is answered from viewCache and returns the
        // RecyclerView that just got its layout manager.
        RecyclerView listForAdapter = (RecyclerView) this.findCachedViewById(ViewIds.salert_list);
        listForAdapter.setAdapter(adapter);
    }

    // Looks views up by id once and keeps them for later calls.
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // A failed lookup stores null, and null reads as a miss here, so a later call for that id
        // searches the view tree again.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class AlertAdapter extends RecyclerView.Adapter<SimpleAlert.AlertAdapter.AlertViewHolder> {
        public final ArrayList<SimpleAlertName> items;
        public final Context context;

        @NonNull
        @Override
        public SimpleAlert.AlertAdapter.AlertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored, so every row uses the single salert_row layout.
            View view = AppHelpers.inflateView(parent, R.layout.salert_row, parent, false);
            return new SimpleAlert.AlertAdapter.AlertViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AlertViewHolder holder, int position) {
            SimpleAlertName item = this.items.get(position);
            View itemView = holder.itemView;
            // The text view is looked up on each bind because the holder keeps no field for it.
            TextView nameView = (TextView) itemView.findViewById(ViewIds.tv_salert);
            nameView.setText(item.name);
            // A new listener is made on every bind with the position current at that moment, so a
            // recycled row gets the position of its new item.
            holder.itemView.setOnClickListener(new SimpleAlertHelpClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Both references are stored as given; later changes to alertList show up in the adapter
         * without any notify call.
         */
        public AlertAdapter(@NonNull ArrayList<SimpleAlertName> alertList, @NonNull Context context) {
            this.items = alertList;
            this.context = context;
        }

        public static final class AlertViewHolder extends RecyclerView.ViewHolder {

            public AlertViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
