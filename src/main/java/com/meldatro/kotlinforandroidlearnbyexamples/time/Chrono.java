/*
 * Shows the chronometer example screen. onCreate fills a vertical list with two fixed entry names,
 * makes the floating button open the Chronometer demo activity, and loads a banner ad. Every view
 * lookup goes through findCachedView, which keeps findViewById results in viewCache. The pause,
 * resume and destroy overrides pass each event to the same banner, so the layout must contain an
 * AdView under adchrono.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.time;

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

import app.time.ChronoClickListener;
import app.time.ChronoEntry;

import com.google.android.gms.ads.MobileAds;
import app.util.AppHelpers;

import app.main.core.ViewIds;

import com.google.android.gms.ads.AdRequest;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Chronometer;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Chrono extends AppCompatActivity {
   /**
    * Created lazily on the first findCachedView call; it maps view ids (boxed ints) to views.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before any findCachedView call, because lookups made before the layout is set
      // find nothing.
      this.setContentView(R.layout.activity_chrono);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("Chronometer");
      }

      // The listener starts a new Chronometer activity on each tap; the cast fails if the id names
      // a different widget type.
      FloatingActionButton playButton = (FloatingActionButton)this.findCachedView(ViewIds.play_chrono);
      playButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            Intent intent = new Intent(Chrono.this, Chronometer.class);
            Chrono.this.startActivity(intent);
         }
      });
      // Each entry's name becomes one row label, so the list shows these two rows in this order.
      ArrayList<ChronoEntry> entries = new ArrayList<>();
      entries.add(new ChronoEntry("MainActivity.kt"));
      entries.add(new ChronoEntry("activity_main.xml"));
      ChronoAdapter adapter = new ChronoAdapter(entries, this);
      RecyclerView chronoList = (RecyclerView)this.findCachedView(ViewIds.chrono_list);
      Intrinsics.checkExpressionValueIsNotNull(chronoList, "chrono_list");
      // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
      // order.
      chronoList.setLayoutManager(new LinearLayoutManager(this, 1, false));
      RecyclerView chronoListView = (RecyclerView)this.findCachedView(ViewIds.chrono_list);
      Intrinsics.checkExpressionValueIsNotNull(chronoListView, "chrono_list");
      chronoListView.setAdapter(adapter);
      // The listener ignores the result, so the ad request below is built and loaded without
      // waiting for initialisation to finish.
      MobileAds.initialize(this, ChronoInitListener.INSTANCE);
      AdRequest adRequest = new AdRequest.Builder().build();
      ((AdView)this.findCachedView(ViewIds.adchrono)).loadAd(adRequest);
   }

   /**
    * Calls findViewById only when the map has no view for id. An id that resolves to null is
    * stored as null, so it is searched again on the next call.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      if ((view = (View)this.viewCache.get(id)) == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * The banner is released before the superclass tears down the activity.
    */
   @Override
   public void onDestroy() {
      ((AdView)this.findCachedView(ViewIds.adchrono)).destroy();
      super.onDestroy();
   }

   /**
    * Pausing the banner before super.onPause, and resuming it only after super.onResume, keeps the
    * ad idle whenever the activity is not in the foreground.
    */
   @Override
   public void onPause() {
      ((AdView)this.findCachedView(ViewIds.adchrono)).pause();
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      ((AdView)this.findCachedView(ViewIds.adchrono)).resume();
   }

   /**
    * The adapter keeps the caller's list by reference, so later changes to it appear only after
    * RecyclerView is notified.
    */
   public static final class ChronoAdapter extends RecyclerView.Adapter {
      public final ArrayList<ChronoEntry> items;
      public final Context context;

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         ChronoViewHolder viewHolder;
         if ((viewHolder = (ChronoViewHolder)holder) == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
         } else {
            // RecyclerView passes a position from 0 to getItemCount() minus 1; with two entries it
            // is 0 or 1.
            ChronoEntry item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "dateList[position]");
            View itemView = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_chrono);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.tv_chrono");
            nameView.setText(item.name);
            // A new listener, holding this adapter and the bound position, replaces any listener
            // left from the row's earlier use.
            viewHolder.itemView.setOnClickListener(new ChronoClickListener(this, position));
         }
      }

      @Override
      public int getItemCount() {
         return this.items.size();
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
         } else {
            // Inflates one chrono_row for parent; the holder keeps it as itemView.
            View row = AppHelpers.inflateView(parent, R.layout.chrono_row, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(row, "image");
            return new ChronoViewHolder(row);
         }
      }

      /**
       * Both arguments are checked before any field is set, so a null argument throws and no
       * adapter is built.
       */
      public ChronoAdapter(ArrayList<ChronoEntry> items, Context context) {
         super();
         if (items == null) {
            Intrinsics.checkParameterIsNotNull(items, "dateList");
            throw null;
         }
         if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
         }
         this.items = items;
         this.context = context;
      }

      public static final class ChronoViewHolder extends RecyclerView.ViewHolder {
         public ChronoViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
               Intrinsics.checkParameterIsNotNull(itemView, "itemView");
               throw null;
            }
         }
      }
   }
}
