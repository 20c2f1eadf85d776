/*
 * Shows a screen that lists four lesson file names and has a floating button that opens the Entry
 * activity. onCreate builds the list of ExplicitIntentName items, gives it to PassingAdapter, and
 * attaches that adapter to a vertical RecyclerView. The adapter inflates one passing_row per item
 * and binds the name text and a click listener to it. Views are fetched through findCachedView,
 * which remembers findViewById results in viewCache, so the cache holds views from the content
 * view set in onCreate.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.intent;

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

import shared.lessons.app.ViewIds;
import app.intent.ExplicitIntentName;
import app.intent.PassingIntentClickListener;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Entry;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class PassingIntent extends AppCompatActivity {
    /**
     * Maps view ids to the views found by findCachedView. It is created on the first lookup and
     * never cleared.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_intent2);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Moving Data Between Activities");
        }

        // The cast assumes play_passing is a FloatingActionButton in activity_intent2; any other
        // view type there throws ClassCastException.
        View fabView = this.findCachedView(ViewIds.play_passing);
        ((FloatingActionButton)fabView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(PassingIntent.this, Entry.class);
                PassingIntent.this.startActivity(intent);
            }
        });
        // Insertion order is display order: item 0 is EntryActivity.kt and item 3 is
        // activity_display.xml.
        ArrayList<ExplicitIntentName> fileNames = new ArrayList<>();
        fileNames.add(new ExplicitIntentName("EntryActivity.kt"));
        fileNames.add(new ExplicitIntentName("activity_entry.xml"));
        fileNames.add(new ExplicitIntentName("DisplayActivity.kt"));
        fileNames.add(new ExplicitIntentName("activity_display.xml"));
        PassingIntent.PassingAdapter adapter = new PassingIntent.PassingAdapter(fileNames, this);
        View listView = this.findCachedView(ViewIds.passing_list);
        RecyclerView recyclerView = (RecyclerView)listView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "passing_list");
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the layout unreversed, so
        // rows stack from top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This second lookup is served from viewCache and returns the same RecyclerView instance.
        listView = this.findCachedView(ViewIds.passing_list);
        recyclerView = (RecyclerView)listView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "passing_list");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds each ExplicitIntentName to one passing_row row. The row count is the size of items,
     * which is the caller's list stored by reference, so later changes to that list show only
     * after the adapter is notified.
     */
    public static final class PassingAdapter extends RecyclerView.Adapter {
        public final ArrayList<ExplicitIntentName> items;
        public final Context context;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast requires every holder to come from onCreateViewHolder below; a holder of
            // another type throws ClassCastException.
            RecyclerView.ViewHolder holder = (PassingViewHolder)viewHolder;
            if (holder == null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }
            // position runs from 0 to getItemCount() - 1; get throws IndexOutOfBoundsException
            // outside that range.
            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "imageList[position]");
            ExplicitIntentName entry = (ExplicitIntentName)item;
            View itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_passing);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.tv_passing");
            nameView.setText(entry.explicitIntentName);
            // Recycled rows get a new listener on each bind, so the position it holds matches the
            // row's current item: a row rebound from position 0 to 3 now passes 3.
            holder.itemView.setOnClickListener(new PassingIntentClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            }
            // viewType is ignored, so every row uses the passing_row layout.
            View image = AppHelpers.inflateView(parent, R.layout.passing_row, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(image, "image");
            return new PassingViewHolder(image);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Intrinsics throws when either argument is null, before any field is set.
         */
        public PassingAdapter(ArrayList<ExplicitIntentName> fileNames, Context context) {
            super();
            if (fileNames == null) {
                Intrinsics.checkParameterIsNotNull(fileNames, "imageList");
                throw null;
            }
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            this.items = fileNames;
            this.context = context;
        }

        public static final class PassingViewHolder extends RecyclerView.ViewHolder {
            public PassingViewHolder(View itemView) {
                super(itemView);
                if (itemView == null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }
    }

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int id) {
        // The map is created lazily, so it exists only after the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A null result is stored too, but get then returns null again, so an id missing from the
        // layout is looked up anew on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
