/*
 * Builds the "Capture Video" screen: a vertical RecyclerView listing two file names, plus a
 * floating button that starts the demo package's Video activity. onCreate sets the layout and
 * title, wires the button, fills a list of VideoName entries and attaches VideoAdapter to the list
 * view. Views come through findCachedViewById, whose map is created lazily and keeps each view
 * after its first lookup. The adapter inflates video_row for each holder, binds the item's name to
 * its text view and gives each row a click listener built from the adapter and the row position.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.alert;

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

import app.listeners.VideoHelpClickListener;
import app.listeners.VideoName;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.learn.examples.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

public final class Video extends AppCompatActivity {
    /**
     * Lazily created cache from view id to view; it is null before the first findCachedViewById
     * call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view lookups below, since they search this layout and would
        // otherwise get null.
        this.setContentView(R.layout.activity_video2);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Capture Video");
        }

        ((FloatingActionButton) this.findCachedViewById(ViewIds.play_video)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The target is written with its full package name because the simple name Video
                // here means this activity itself.
                Intent intent = new Intent(Video.this, com.meldatro.kotlinforandroidlearnbyexamples.demo.Video.class);
                Video.this.startActivity(intent);
            }
        });
        ArrayList<VideoName> list = new ArrayList<>();
        list.add(new VideoName("MainActivity.kt"));
        list.add(new VideoName("activity_main.xml"));
        // The list is passed by reference, so the adapter shows exactly these two entries and
        // getItemCount returns 2.
        Video.VideoAdapter adapter = new Video.VideoAdapter(list, this);
        RecyclerView listForLayout = (RecyclerView) this.findCachedViewById(ViewIds.video_list);
        // 1 selects vertical orientation and false turns off reversed layout.
        listForLayout.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The same id was looked up just above, so this returns the cached RecyclerView instead of
        // searching again.
        RecyclerView listForAdapter = (RecyclerView) this.findCachedViewById(ViewIds.video_list);
        listForAdapter.setAdapter(adapter);
    }

    // Looks views up by id once and keeps them for later calls.
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // Null in the map counts as a miss, so an id whose view was not found is searched again on
        // the next call.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class VideoAdapter extends RecyclerView.Adapter<Video.VideoAdapter.VideoViewHolder> {
        public final ArrayList<VideoName> items;
        public final Context context;

        @NonNull
        @Override
        public Video.VideoAdapter.VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only one row layout exists; viewType is not consulted.
            View view = AppHelpers.inflateView(parent, R.layout.video_row, parent, false);
            return new Video.VideoAdapter.VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            VideoName item = this.items.get(position);
            View itemView = holder.itemView;
            // The text view is found again on each bind because the holder stores nothing beyond
            // itemView.
            TextView nameView = (TextView) itemView.findViewById(ViewIds.tv_video);
            nameView.setText(item.name);
            // The position is captured at bind time; since a row is rebound when recycled, its
            // listener is replaced along with the position.
            holder.itemView.setOnClickListener(new VideoHelpClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * The given list is kept, not copied, and any later change to it reaches the adapter
         * without a notify call.
         */
        public VideoAdapter(@NonNull ArrayList<VideoName> videoList, @NonNull Context context) {
            this.items = videoList;
            this.context = context;
        }

        public static final class VideoViewHolder extends RecyclerView.ViewHolder {

            public VideoViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
