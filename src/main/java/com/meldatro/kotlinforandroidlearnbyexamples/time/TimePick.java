/*
 * Shows the TimePicker example screen. onCreate fills a vertical list with two fixed entry names,
 * makes the floating button open the TimePicker demo activity, and loads a banner ad. Every view
 * lookup goes through findCachedView, which keeps findViewById results in viewCache. The pause,
 * resume and destroy overrides all pass each event to the banner under adpick, so
 * activity_time_pick must contain that AdView.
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

import app.time.TimePickClickListener;
import app.time.TimePickEntry;

import com.google.android.gms.ads.MobileAds;
import app.util.AppHelpers;

import app.main.core.ViewIds;

import com.google.android.gms.ads.AdRequest;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.TimePicker;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class TimePick extends AppCompatActivity {
   /**
    * Created on the first lookup; it maps each requested view id to the view found.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before any view lookup, since lookups made earlier return null.
      this.setContentView(R.layout.activity_time_pick);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("TimePicker");
      }

      // Each tap starts a new TimePicker activity; the cast requires play_timepicker to be a
      // FloatingActionButton.
      FloatingActionButton playButton = (FloatingActionButton)this.findCachedView(ViewIds.play_timepicker);
      playButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            Intent intent = new Intent(TimePick.this, TimePicker.class);
            TimePick.this.startActivity(intent);
         }
      });
      // These two names become the only rows, shown in insertion order.
      ArrayList<TimePickEntry> entries = new ArrayList<>();
      entries.add(new TimePickEntry("MainActivity.kt"));
      entries.add(new TimePickEntry("activity_main.xml"));
      TimePickAdapter adapter = new TimePickAdapter(entries, this);
      RecyclerView timePickerList = (RecyclerView)this.findCachedView(ViewIds.timepicker_list);
      Intrinsics.checkExpressionValueIsNotNull(timePickerList, "timepicker_list");
      // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the rows in normal order.
      timePickerList.setLayoutManager(new LinearLayoutManager(this, 1, false));
      // This lookup reads the view cached just above, so findViewById is not run a second time.
      RecyclerView timePickerListView = (RecyclerView)this.findCachedView(ViewIds.timepicker_list);
      Intrinsics.checkExpressionValueIsNotNull(timePickerListView, "timepicker_list");
      timePickerListView.setAdapter(adapter);
      // The callback ignores the result, so loading the ad below does not wait for initialisation.
      MobileAds.initialize(this, TimePickInitListener.INSTANCE);
      AdRequest adRequest = new AdRequest.Builder().build();
      ((AdView)this.findCachedView(ViewIds.adpick)).loadAd(adRequest);
   }

   /**
    * Returns the cached view for id, or calls findViewById and stores the result. A stored null
    * reads as a miss, so that id is looked up again on every call.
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
    * The banner is destroyed before super.onDestroy runs.
    */
   @Override
   public void onDestroy() {
      ((AdView)this.findCachedView(ViewIds.adpick)).destroy();
      super.onDestroy();
   }

   /**
    * The order, banner pause before super.onPause and banner resume after super.onResume, keeps
    * the ad inactive outside the foreground.
    */
   @Override
   public void onPause() {
      ((AdView)this.findCachedView(ViewIds.adpick)).pause();
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      ((AdView)this.findCachedView(ViewIds.adpick)).resume();
   }

   /**
    * The adapter reads the caller's list directly; each row's click listener receives this adapter
    * and the row's position.
    */
   public static final class TimePickAdapter extends RecyclerView.Adapter {
      public final ArrayList<TimePickEntry> items;
      public final Context context;

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         TimePickViewHolder viewHolder;
         if ((viewHolder = (TimePickViewHolder)holder) == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
         } else {
            // The position comes from RecyclerView, from 0 to getItemCount() minus 1; here that is
            // 0 or 1.
            TimePickEntry item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "dateList[position]");
            View itemView = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_timepicker);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.tv_timepicker");
            nameView.setText(item.name);
            // Setting the listener on every bind replaces the one a recycled row had, so clicks
            // report the current position.
            viewHolder.itemView.setOnClickListener(new TimePickClickListener(this, position));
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
            // Inflates one timepicker_row for parent; the holder stores it as itemView.
            View row = AppHelpers.inflateView(parent, R.layout.timepicker_row, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(row, "image");
            return new TimePickViewHolder(row);
         }
      }

      /**
       * A null list or context throws before any field is set.
       */
      public TimePickAdapter(ArrayList<TimePickEntry> items, Context context) {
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

      public static final class TimePickViewHolder extends RecyclerView.ViewHolder {
         public TimePickViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
               Intrinsics.checkParameterIsNotNull(itemView, "itemView");
               throw null;
            }
         }
      }
   }
}
