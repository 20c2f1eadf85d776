/*
 * Builds a screen with a blank action-bar title, a floating button that opens ImageEditorDemo, and
 * a vertical RecyclerView of two file-name rows. onCreate builds a list of ImageEditorItem
 * entries, hands it to ImageEditorAdapter, and sets that adapter on the list view.
 * findCachedViewById resolves each view once per id and keeps it in viewCache. The adapter writes
 * each item's imageEditorName into the row's TextView and attaches an ImageEditorLinkListener
 * built from the adapter and the row position.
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
import app.launcher.ImageEditorItem;
import app.launcher.ImageEditorLinkListener;
import app.util.AppHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ImageEditorDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageEditor extends AppCompatActivity {
    /**
     * Keys are Integer view ids and values are View objects; the map is created lazily, so it is
     * null before the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_editor2);
        // The null check covers themes without an action bar, where getSupportActionBar returns
        // null.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        ((FloatingActionButton) findCachedViewById(ViewIds.play_imgeditor)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // ImageEditor.this supplies the activity as Context, since this inside the
                // anonymous class is the click listener.
                Intent intent = new Intent(ImageEditor.this, ImageEditorDemo.class);
                startActivity(intent);
            }
        });
        // The two entries become rows 0 and 1 in insertion order, which makes getItemCount return
        // 2.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ImageEditorItem("MainActivity.kt"));
        arrayList.add(new ImageEditorItem("activity_main.xml"));
        ImageEditorAdapter imageEditorAdapter = new ImageEditorAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.imgeditor_list);
        // 1 selects LinearLayoutManager's vertical orientation, and false means the list is not
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Served from viewCache, so this is the same RecyclerView object that just received the
        // layout manager.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.imgeditor_list);
        recyclerView2.setAdapter(imageEditorAdapter);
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
        // If findViewById returns null, that null is cached, but the null check above lets the
        // next call retry the lookup.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class ImageEditorAdapter extends RecyclerView.Adapter {
        public final Context context;
        /**
         * The adapter stores the caller's list reference, so the positions it binds are indexes
         * into that same list.
         */
        public final ArrayList<ImageEditorItem> items;

        public static final class ImageEditorViewHolder extends RecyclerView.ViewHolder {
            public ImageEditorViewHolder(View view) {
                super(view);
            }
        }

        public ImageEditorAdapter(ArrayList<ImageEditorItem> arrayList, Context context) {
            this.items = arrayList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Safe because onCreateViewHolder creates only ImageEditorViewHolder instances.
            ImageEditorViewHolder imageEditorViewHolder = (ImageEditorViewHolder) viewHolder;
            ImageEditorItem imageEditorItem = this.items.get(i);
            View view = imageEditorViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tv_imageeditor);
            textView.setText(imageEditorItem.imageEditorName);
            imageEditorViewHolder.itemView.setOnClickListener(new ImageEditorLinkListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The viewType argument i is not used; every holder gets the imageeditor_row layout.
            View row = AppHelpers.inflateView(viewGroup, R.layout.imageeditor_row, viewGroup, false);
            return new ImageEditorViewHolder(row);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
