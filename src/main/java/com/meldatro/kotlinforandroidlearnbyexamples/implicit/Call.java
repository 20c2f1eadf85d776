/*
 * Shows two file names in a vertical RecyclerView and starts CallDemo from the floating action
 * button. onCreate sets the layout and title, wires the button, then builds the list; every view
 * comes from findCachedViewById, which keeps found views in viewCache. CallAdapter puts each
 * CallName's callName into a row and attaches a CallClickListener carrying the adapter and the
 * row's position.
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
import app.implicit.CallClickListener;
import app.implicit.CallName;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CallDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class Call extends AppCompatActivity {
    /**
     * Holds views keyed by boxed id, and is built on the first lookup rather than at construction.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any view lookup, or findViewById finds nothing and
        // returns null.
        this.setContentView(R.layout.activity_call);
        ActionBar actionBar = this.getSupportActionBar();
        // There is no action bar to title when the theme omits one, and then this is null.
        if (actionBar != null) {
            actionBar.setTitle("Phone Call");
        }

        ((FloatingActionButton)this.findCachedViewById(ViewIds.play_call)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Call.this is needed because this inside the anonymous class refers to the
                // listener, not the activity.
                Intent intent = new Intent(Call.this, CallDemo.class);
                Call.this.startActivity(intent);
            }
        });
        ArrayList<CallName> files = new ArrayList<>();
        files.add(new CallName("MainActivity.kt"));
        files.add(new CallName("activity_main.xml"));
        CallAdapter adapter = new CallAdapter(files, this);
        RecyclerView list = (RecyclerView)this.findCachedViewById(ViewIds.call_list);
        // The value 1 selects vertical orientation and false keeps normal order, so the first file
        // appears at the top.
        list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        list = (RecyclerView)this.findCachedViewById(ViewIds.call_list);
        list.setAdapter(adapter);
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id missing from the layout triggers a fresh search
        // each time.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class CallAdapter extends RecyclerView.Adapter {
        public final ArrayList<CallName> items;
        public final Context context;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CallName call = this.items.get(position);
            View itemView = holder.itemView;
            TextView title = (TextView)itemView.findViewById(ViewIds.tv_call);
            title.setText(call.callName);
            // Setting a listener on each bind replaces the one left by a recycled row, keeping its
            // position current.
            holder.itemView.setOnClickListener(new CallClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = AppHelpers.inflateView(parent, R.layout.call_row, parent, false);
            return new CallViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public CallAdapter(ArrayList<CallName> list, Context context) {
            super();
            // The list is stored without copying, so edits made by the caller change what the
            // adapter reports.
            this.items = list;
            this.context = context;
        }

        public static final class CallViewHolder extends RecyclerView.ViewHolder {
            public CallViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
