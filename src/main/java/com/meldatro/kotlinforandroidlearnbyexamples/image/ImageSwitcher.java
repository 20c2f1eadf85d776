/*
 * Builds a screen with a blank action-bar title, a floating button that opens ImageSwitcherDemo,
 * and a vertical RecyclerView of two file-name rows. onCreate fills a list with ImageSwitcherItem
 * entries, gives it to ImageSwitcherAdapter, and installs that adapter on the list view.
 * findCachedViewById caches each looked-up view in viewCache so repeated calls with the same id
 * reuse it. For each row, the adapter sets its TextView to the item's imageSwitcherName and
 * attaches an ImageSwitcherLinkListener built from the adapter and the position.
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
import app.launcher.ImageSwitcherItem;
import app.launcher.ImageSwitcherLinkListener;
import app.util.AppHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ImageSwitcherDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageSwitcher extends AppCompatActivity {
    /**
     * Caches found views by Integer id; it is allocated on first use rather than at construction.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_switcher);
        // Without an action bar in the theme, getSupportActionBar returns null, which this guard
        // handles.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        ((FloatingActionButton) findCachedViewById(ViewIds.play_imgswitcher)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The activity is referenced as ImageSwitcher.this because this inside the
                // anonymous class is the listener, not a Context.
                Intent intent = new Intent(ImageSwitcher.this, ImageSwitcherDemo.class);
                startActivity(intent);
            }
        });
        // Rows follow insertion order, MainActivity.kt at 0 and activity_main.xml at 1, giving an
        // item count of 2.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ImageSwitcherItem("MainActivity.kt"));
        arrayList.add(new ImageSwitcherItem("activity_main.xml"));
        ImageSwitcherAdapter imageSwitcherAdapter = new ImageSwitcherAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.imgswitcher_list);
        // Orientation 1 is the vertical constant of LinearLayoutManager; false means items are not
        // drawn in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This returns the cached RecyclerView from the lookup above, so the layout manager and
        // adapter land on the same view.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.imgswitcher_list);
        recyclerView2.setAdapter(imageSwitcherAdapter);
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
        // Even a null result is put into the map; the null check above still treats it as a miss
        // and searches again next time.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class ImageSwitcherAdapter extends RecyclerView.Adapter {
        public final Context context;
        /**
         * The adapter keeps the list passed in, not a copy; positions given to onBindViewHolder
         * index into it.
         */
        public final ArrayList<ImageSwitcherItem> items;

        public static final class ImageSwitcherViewHolder extends RecyclerView.ViewHolder {
            public ImageSwitcherViewHolder(View view) {
                super(view);
            }
        }

        public ImageSwitcherAdapter(ArrayList<ImageSwitcherItem> arrayList, Context context) {
            this.items = arrayList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Valid cast, because this adapter's onCreateViewHolder creates only
            // ImageSwitcherViewHolder.
            ImageSwitcherViewHolder imageSwitcherViewHolder = (ImageSwitcherViewHolder) viewHolder;
            ImageSwitcherItem imageSwitcherItem = this.items.get(i);
            View view = imageSwitcherViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tv_imgswitcher);
            textView.setText(imageSwitcherItem.imageSwitcherName);
            imageSwitcherViewHolder.itemView.setOnClickListener(new ImageSwitcherLinkListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // viewType i is ignored, so every holder uses the imageswitcher_row layout.
            View row = AppHelpers.inflateView(viewGroup, R.layout.imageswitcher_row, viewGroup, false);
            return new ImageSwitcherViewHolder(row);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
