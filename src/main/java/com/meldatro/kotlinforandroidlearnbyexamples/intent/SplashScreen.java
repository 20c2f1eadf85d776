/*
 * Shows a screen that lists four splash-screen lesson file names and has a floating button that
 * launches SplashActivity. onCreate fills an ArrayList of SplashName items, wraps it in
 * SplashAdapter, and sets that adapter on a vertical RecyclerView. The adapter creates one
 * splash_row per item, writes the name into it and attaches a SplashClickListener that carries the
 * row position. All view lookups go through findCachedView, which keeps each found view in
 * viewCache keyed by id.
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
import app.intent.SplashClickListener;
import app.intent.SplashName;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.SplashActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class SplashScreen extends AppCompatActivity {
    /**
     * Cache of id-to-view lookups. It is filled by findCachedView and lives as long as the
     * activity.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash_screen);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Splash Screen");
        }

        // The cast requires play_splash to be a FloatingActionButton in activity_splash_screen, or
        // ClassCastException is thrown.
        View fabView = this.findCachedView(ViewIds.play_splash);
        ((FloatingActionButton)fabView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(SplashScreen.this, SplashActivity.class);
                SplashScreen.this.startActivity(intent);
            }
        });
        // The rows appear in this order, so index 0 is SplashActivity.kt and index 3 is
        // activity_main.xml.
        ArrayList<SplashName> fileNames = new ArrayList<>();
        fileNames.add(new SplashName("SplashActivity.kt"));
        fileNames.add(new SplashName("activity_splash.xml"));
        fileNames.add(new SplashName("MainActivity.kt"));
        fileNames.add(new SplashName("activity_main.xml"));
        // The adapter keeps a reference to fileNames rather than copying it.
        SplashScreen.SplashAdapter adapter = new SplashScreen.SplashAdapter(fileNames, this);
        View listView = this.findCachedView(ViewIds.splash_list);
        RecyclerView recyclerView = (RecyclerView)listView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "splash_list");
        // The arguments 1 and false give a vertical, non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The repeated lookup hits viewCache, so both steps act on one RecyclerView.
        listView = this.findCachedView(ViewIds.splash_list);
        recyclerView = (RecyclerView)listView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "splash_list");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Adapts the SplashName list to splash_row rows. Because items is the caller's list itself,
     * getItemCount follows whatever that list holds.
     */
    public static final class SplashAdapter extends RecyclerView.Adapter {
        public final ArrayList<SplashName> items;
        public final Context context;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Only SplashViewHolder instances from onCreateViewHolder are accepted; any other type
            // fails the cast.
            RecyclerView.ViewHolder holder = (SplashViewHolder)viewHolder;
            if (holder == null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }
            // An index outside 0 to size - 1 makes get throw IndexOutOfBoundsException.
            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "imageList[position]");
            SplashName entry = (SplashName)item;
            View itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_splash);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.tv_splash");
            nameView.setText(entry.splashName);
            // Rows are recycled, so a new listener is set on every bind to carry the position now
            // shown in that row.
            holder.itemView.setOnClickListener(new SplashClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            }
            // Every row is inflated from splash_row whatever viewType is.
            View image = AppHelpers.inflateView(parent, R.layout.splash_row, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(image, "image");
            return new SplashViewHolder(image);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * A null list or context makes Intrinsics throw before either field is assigned.
         */
        public SplashAdapter(ArrayList<SplashName> fileNames, Context context) {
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

        public static final class SplashViewHolder extends RecyclerView.ViewHolder {
            public SplashViewHolder(View itemView) {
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
        // The map is built on the first call only.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A missing id puts null in the map, and the next call misses again and searches the
        // layout again.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
