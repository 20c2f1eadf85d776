/*
 * Builds a screen with a blank action-bar title, a floating button that opens ImageSliderDemo, and
 * a vertical RecyclerView listing two file names. onCreate places ImageSliderItem entries into a
 * list, wraps it in ImageSliderAdapter, and sets that adapter on the list view. Views are fetched
 * through findCachedViewById, which keeps found views in viewCache keyed by id. For each row, the
 * adapter shows the item's imageSliderName and attaches an ImageSliderLinkListener built from the
 * adapter and the position.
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
import app.launcher.ImageSliderItem;
import app.launcher.ImageSliderLinkListener;
import app.util.AppHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ImageSliderDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageSlider extends AppCompatActivity {
    /**
     * Holds views already found, keyed by Integer id; stays null until findCachedViewById first
     * runs.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_slider);
        // getSupportActionBar can return null when no action bar is present, so the title is
        // cleared only after this check.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        ((FloatingActionButton) findCachedViewById(ViewIds.play_imgslider)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // ImageSlider.this is the Context handed to the Intent; a plain this here would be
                // the OnClickListener.
                Intent intent = new Intent(ImageSlider.this, ImageSliderDemo.class);
                startActivity(intent);
            }
        });
        // Insertion order fixes the rows: position 0 is MainActivity.kt+Adapter and position 1 is
        // activity_main.xml.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ImageSliderItem("MainActivity.kt+Adapter"));
        arrayList.add(new ImageSliderItem("activity_main.xml"));
        ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.imageslider_list);
        // 1 is LinearLayoutManager's vertical orientation constant; false leaves the item order
        // unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This repeated lookup is a cache hit that yields the RecyclerView already given its
        // layout manager.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.imageslider_list);
        recyclerView2.setAdapter(imageSliderAdapter);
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
        // A missing view is cached as null, yet because get then returns null, later calls with
        // that id search again.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class ImageSliderAdapter extends RecyclerView.Adapter {
        public final Context context;
        /**
         * Kept as the caller's list object, so getItemCount and onBindViewHolder both read its
         * current contents.
         */
        public final ArrayList<ImageSliderItem> items;

        public static final class ImageSliderViewHolder extends RecyclerView.ViewHolder {
            public ImageSliderViewHolder(View view) {
                super(view);
            }
        }

        public ImageSliderAdapter(ArrayList<ImageSliderItem> arrayList, Context context) {
            this.items = arrayList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Cannot fail here, as onCreateViewHolder produces only ImageSliderViewHolder.
            ImageSliderViewHolder imageSliderViewHolder = (ImageSliderViewHolder) viewHolder;
            ImageSliderItem imageSliderItem = this.items.get(i);
            View view = imageSliderViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tv_imgslider);
            textView.setText(imageSliderItem.imageSliderName);
            // Built anew on each bind, so a recycled row's listener carries its current position
            // rather than an old one.
            imageSliderViewHolder.itemView.setOnClickListener(new ImageSliderLinkListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View row = AppHelpers.inflateView(viewGroup, R.layout.imgslider_row, viewGroup, false);
            return new ImageSliderViewHolder(row);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
