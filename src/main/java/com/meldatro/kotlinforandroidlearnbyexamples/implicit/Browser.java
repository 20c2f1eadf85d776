/*
 * Lists two file names in a vertical RecyclerView and opens BrowserDemo when the floating action
 * button is tapped. onCreate sets the layout, the title, the button and the list, fetching each
 * view through findCachedViewById, which memoizes lookups in viewCache. BrowserAdapter binds each
 * BrowserName's browserName into a row and gives that row a BrowserClickListener holding the
 * adapter and the row's position.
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
import app.implicit.BrowserClickListener;
import app.implicit.BrowserName;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.BrowserDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class Browser extends AppCompatActivity {
    /**
     * Maps each boxed view id to its view, and is created lazily by the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before every findCachedViewById call, because findViewById returns null
        // until a layout is set.
        this.setContentView(R.layout.activity_browser);
        ActionBar actionBar = this.getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar.
        if (actionBar != null) {
            actionBar.setTitle("Internet Browser");
        }

        ((FloatingActionButton)this.findCachedViewById(ViewIds.play_browser)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Plain this would be the anonymous listener here, so Browser.this supplies the
                // activity as the Context.
                Intent intent = new Intent(Browser.this, BrowserDemo.class);
                Browser.this.startActivity(intent);
            }
        });
        ArrayList<BrowserName> files = new ArrayList<>();
        files.add(new BrowserName("MainActivity.kt"));
        files.add(new BrowserName("activity_main.xml"));
        BrowserAdapter adapter = new BrowserAdapter(files, this);
        RecyclerView list = (RecyclerView)this.findCachedViewById(ViewIds.browser_list);
        // Orientation 1 is VERTICAL and false means not reversed, so rows run top to bottom in
        // list order.
        list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        list = (RecyclerView)this.findCachedViewById(ViewIds.browser_list);
        list.setAdapter(adapter);
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null result is stored too but still reads as a miss, so an id absent from the layout
        // is searched again on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class BrowserAdapter extends RecyclerView.Adapter {
        public final ArrayList<BrowserName> items;
        public final Context context;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BrowserName browser = this.items.get(position);
            View itemView = holder.itemView;
            TextView title = (TextView)itemView.findViewById(ViewIds.tv_browser);
            title.setText(browser.browserName);
            // A new listener replaces any earlier one on a recycled row, so the position it holds
            // matches this binding.
            holder.itemView.setOnClickListener(new BrowserClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = AppHelpers.inflateView(parent, R.layout.browser_row, parent, false);
            return new BrowserViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public BrowserAdapter(ArrayList<BrowserName> list, Context context) {
            super();
            // The list is kept by reference, so later changes to the caller's list show in
            // getItemCount and in binding.
            this.items = list;
            this.context = context;
        }

        public static final class BrowserViewHolder extends RecyclerView.ViewHolder {
            public BrowserViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
