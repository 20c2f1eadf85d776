/*
 * Builds a screen with a blank action-bar title, a floating button that opens GalleryDemo, and a
 * vertical RecyclerView of two file-name rows. onCreate builds a list of GalleryItem entries,
 * passes it to GalleryAdapter, and attaches that adapter to the list view. View lookups go through
 * findCachedViewById, which stores each result in viewCache. The adapter fills each row's TextView
 * from the item's galleryName and attaches a GalleryLinkListener built from the adapter and the
 * row position.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.examples.ui.ViewIds;
import app.launcher.GalleryItem;
import app.launcher.GalleryLinkListener;
import app.util.AppHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.GalleryDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class Gallery extends AppCompatActivity {
    /**
     * Maps Integer view ids to View objects; stays null until the first findCachedViewById call
     * creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        // getSupportActionBar returns null when the theme supplies no action bar, so the title is
        // only cleared if one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        ((FloatingActionButton) findCachedViewById(ViewIds.play_gallery)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Gallery.this is needed because a bare this inside the anonymous listener refers
                // to the listener, which is not a Context.
                Intent intent = new Intent(Gallery.this, GalleryDemo.class);
                startActivity(intent);
            }
        });
        // List order is row order: position 0 shows MainActivity.kt and position 1 shows
        // activity_main.xml, so getItemCount returns 2.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new GalleryItem("MainActivity.kt"));
        arrayList.add(new GalleryItem("activity_main.xml"));
        GalleryAdapter galleryAdapter = new GalleryAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.gallery_list);
        // Orientation 1 is LinearLayoutManager's vertical constant, and false keeps items in
        // forward order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This second lookup is served from viewCache and returns the same RecyclerView configured
        // above.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.gallery_list);
        recyclerView2.setAdapter(galleryAdapter);
    }

    // Looks a view up by id once and caches it for later calls.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A null result is stored as well, but get then yields null, so the next call with that id
        // looks the view up again.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class GalleryAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final ArrayList<GalleryItem> items;

        public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
            public GalleryViewHolder(View view) {
                super(view);
            }
        }

        public GalleryAdapter(ArrayList<GalleryItem> arrayList, Context context) {
            this.items = arrayList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder only returns GalleryViewHolder.
            GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
            GalleryItem galleryItem = this.items.get(i);
            View view = galleryViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tv_gallery);
            textView.setText(galleryItem.galleryName);
            // A fresh listener is made on every bind, so a recycled row carries the position of
            // the item it now shows.
            galleryViewHolder.itemView.setOnClickListener(new GalleryLinkListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View row = AppHelpers.inflateView(viewGroup, R.layout.gallery_row, viewGroup, false);
            return new GalleryViewHolder(row);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
