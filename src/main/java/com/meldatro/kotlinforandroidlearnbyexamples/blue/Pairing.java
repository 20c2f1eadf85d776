/*
 * Runs the "Pairing Devices" screen, a vertical RecyclerView of three file names with a floating
 * button that starts the Paired activity. onCreate sets the layout and title, attaches the
 * button's click handler, builds PairingName items and binds them through PairingAdapter. All view
 * access goes through findCachedViewById, which creates its map lazily and stores each view after
 * its first lookup. The adapter inflates pair_row for each holder, fills in the name and attaches
 * a PairingLinkListener built from the adapter and the row position.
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

import sample.bluetooth.PairingLinkListener;
import sample.bluetooth.PairingName;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Paired;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.learn.examples.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class Pairing extends AppCompatActivity {
    /**
     * Cache from view id to view; null until the first findCachedViewById call creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups below depend on this layout being set first; without it they return null and the
        // casts lead to a crash on first use.
        this.setContentView(R.layout.activity_pairing);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Pairing Devices");
        }

        ((FloatingActionButton) this.findCachedViewById(ViewIds.play_pair)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each tap starts Paired through a new explicit intent carrying no extras.
                Intent intent = new Intent(Pairing.this, Paired.class);
                Pairing.this.startActivity(intent);
            }
        });
        ArrayList<PairingName> list = new ArrayList<>();
        list.add(new PairingName("MainActivity.kt"));
        list.add(new PairingName("activity_main.xml"));
        list.add(new PairingName("AndroidManifest.xml"));
        // The three-item list is handed over as is, so getItemCount returns 3 for positions 0, 1
        // and 2.
        Pairing.PairingAdapter adapter = new Pairing.PairingAdapter(list, this);
        RecyclerView listForLayout = (RecyclerView) this.findCachedViewById(ViewIds.pair_list);
        // 1 picks the vertical orientation and false keeps the order unreversed.
        listForLayout.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // pair_list is already cached from the lookup above, so this is a map hit returning the
        // same RecyclerView.
        RecyclerView listForAdapter = (RecyclerView) this.findCachedViewById(ViewIds.pair_list);
        listForAdapter.setAdapter(adapter);
    }

    // Looks views up by id once and keeps them for later calls.
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // A null entry counts as a miss, so an id with no matching view is searched again each
        // time.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class PairingAdapter extends RecyclerView.Adapter<Pairing.PairingAdapter.PairingViewHolder> {
        public final ArrayList<PairingName> items;
        public final Context context;

        @NonNull
        @Override
        public Pairing.PairingAdapter.PairingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is unused, so every row is inflated from pair_row.
            View view = AppHelpers.inflateView(parent, R.layout.pair_row, parent, false);
            return new Pairing.PairingAdapter.PairingViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PairingViewHolder holder, int position) {
            PairingName item = this.items.get(position);
            View itemView = holder.itemView;
            // The text view is found again on each bind, because the holder holds only itemView.
            TextView nameView = (TextView) itemView.findViewById(ViewIds.tv_pair);
            nameView.setText(item.name);
            // A fresh listener per bind carries the position at that moment, so a recycled row
            // reports its new item's position.
            holder.itemView.setOnClickListener(new PairingLinkListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * pairingList is kept by reference, so later edits reach the adapter but trigger no
         * redraw.
         */
        public PairingAdapter(@NonNull ArrayList<PairingName> pairingList, @NonNull Context context) {
            this.items = pairingList;
            this.context = context;
        }

        public static final class PairingViewHolder extends RecyclerView.ViewHolder {

            public PairingViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
