/*
 * Builds a screen with a blank action-bar title, a floating button that opens ImageViewDemo, and a
 * vertical RecyclerView with two file-name rows. onCreate collects ImageViewItem entries into a
 * list, passes it to ImageViewAdapter, and sets that adapter on the list view. findCachedViewById
 * returns views from viewCache when present and otherwise finds and stores them. The adapter puts
 * each item's imageViewName into the row's TextView and attaches an ImageViewLinkListener built
 * from the adapter and the row position.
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
import app.launcher.ImageViewItem;
import app.launcher.ImageViewLinkListener;
import app.util.AppHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ImageViewDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageView extends AppCompatActivity {
    /**
     * Integer-id to View map, created lazily by findCachedViewById and null before its first call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_view);
        // Guards against themes with no action bar, where getSupportActionBar yields null.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        ((FloatingActionButton) findCachedViewById(ViewIds.play_imageview)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // ImageView.this names this activity as the Intent's Context; this alone would be
                // the anonymous listener.
                Intent intent = new Intent(ImageView.this, ImageViewDemo.class);
                startActivity(intent);
            }
        });
        // Position 0 is MainActivity.kt and position 1 is activity_main.xml, so the list shows
        // exactly two rows.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ImageViewItem("MainActivity.kt"));
        arrayList.add(new ImageViewItem("activity_main.xml"));
        ImageViewAdapter imageViewAdapter = new ImageViewAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.imageview_list);
        // Value 1 is LinearLayoutManager's vertical orientation; false means no reverse layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Comes from viewCache, so it is the RecyclerView instance configured on the previous
        // line.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.imageview_list);
        recyclerView2.setAdapter(imageViewAdapter);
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
        // A null from findViewById is stored too, but it fails the null check above, so the next
        // call repeats the search.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class ImageViewAdapter extends RecyclerView.Adapter {
        public final Context context;
        /**
         * Stored by reference from the caller, so getItemCount reflects this list's current size.
         */
        public final ArrayList<ImageViewItem> items;

        public static final class ImageViewViewHolder extends RecyclerView.ViewHolder {
            public ImageViewViewHolder(View view) {
                super(view);
            }
        }

        public ImageViewAdapter(ArrayList<ImageViewItem> arrayList, Context context) {
            this.items = arrayList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Holds because onCreateViewHolder returns only ImageViewViewHolder.
            ImageViewViewHolder imageViewViewHolder = (ImageViewViewHolder) viewHolder;
            ImageViewItem imageViewItem = this.items.get(i);
            View view = imageViewViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tv_imageview);
            textView.setText(imageViewItem.imageViewName);
            // A new listener per bind keeps the position correct when RecyclerView reuses a row
            // for another item.
            imageViewViewHolder.itemView.setOnClickListener(new ImageViewLinkListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View row = AppHelpers.inflateView(viewGroup, R.layout.imageview_row, viewGroup, false);
            return new ImageViewViewHolder(row);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
