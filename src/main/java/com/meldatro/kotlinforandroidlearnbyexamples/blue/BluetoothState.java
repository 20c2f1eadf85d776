/*
 * Presents the Bluetooth screen: a vertical RecyclerView listing three file names and a floating
 * button that starts the Blue activity. onCreate sets the layout and action bar title, hooks up
 * the button, builds a list of StateName items and attaches StateAdapter. findCachedViewById
 * supplies all views, creating its map on first use and keeping each view once it has been found.
 * The adapter inflates state_row for each holder, shows each item's name and attaches a
 * BluetoothStateLinkListener built from the adapter and the row position.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.blue;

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

import app.util.AppHelpers;

import sample.bluetooth.BluetoothStateLinkListener;
import sample.bluetooth.StateName;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Blue;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.learn.examples.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class BluetoothState extends AppCompatActivity {
    /**
     * Map from view id to view, created on the first findCachedViewById call and reused
     * afterwards.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before findCachedViewById runs, or each lookup yields null
        // and the calls on it throw.
        this.setContentView(R.layout.activity_bluetooth_state);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Bluetooth");
        }

        ((FloatingActionButton) this.findCachedViewById(ViewIds.play_state)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each click sends a new explicit intent naming Blue, with no extras attached.
                Intent intent = new Intent(BluetoothState.this, Blue.class);
                BluetoothState.this.startActivity(intent);
            }
        });
        ArrayList<StateName> list = new ArrayList<>();
        list.add(new StateName("MainActivity.kt"));
        list.add(new StateName("activity_main.xml"));
        // With this third entry the list has three items, so getItemCount returns 3 and rows sit
        // at positions 0 to 2.
        list.add(new StateName("AndroidManifest.xml"));
        BluetoothState.StateAdapter adapter = new BluetoothState.StateAdapter(list, this);
        RecyclerView listForLayout = (RecyclerView) this.findCachedViewById(ViewIds.state_list);
        // Orientation 1 is vertical, and false keeps the first item at the top.
        listForLayout.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The second lookup for state_list comes from viewCache and yields the same RecyclerView
        // configured above.
        RecyclerView listForAdapter = (RecyclerView) this.findCachedViewById(ViewIds.state_list);
        listForAdapter.setAdapter(adapter);
    }

    // Looks views up by id once and keeps them for later calls.
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // Because null means a miss, a view that could not be found is not remembered and is
        // searched for on every call.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class StateAdapter extends RecyclerView.Adapter<BluetoothState.StateAdapter.StateViewHolder> {
        public final ArrayList<StateName> items;
        public final Context context;

        @NonNull
        @Override
        public BluetoothState.StateAdapter.StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every holder uses state_row, whatever viewType is.
            View view = AppHelpers.inflateView(parent, R.layout.state_row, parent, false);
            return new BluetoothState.StateAdapter.StateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {
            StateName item = this.items.get(position);
            View itemView = holder.itemView;
            // The row's text view is looked up on each bind since the holder does not keep it.
            TextView nameView = (TextView) itemView.findViewById(ViewIds.tv_state);
            nameView.setText(item.name);
            // The listener is rebuilt on each bind with the current position, so recycled rows
            // never keep a stale index.
            holder.itemView.setOnClickListener(new BluetoothStateLinkListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * The list reference is stored directly; the adapter sees later edits to stateList but is
         * not told to refresh.
         */
        public StateAdapter(@NonNull ArrayList<StateName> stateList, @NonNull Context context) {
            this.items = stateList;
            this.context = context;
        }

        public static final class StateViewHolder extends RecyclerView.ViewHolder {

            public StateViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
