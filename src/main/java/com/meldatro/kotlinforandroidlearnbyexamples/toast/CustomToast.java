/*
 * Shows a screen listing three file names in a vertical RecyclerView, with a floating button that
 * opens CustomToastDemo and a banner ad below. onCreate sets the layout first and then fetches
 * each view through findCachedViewById, which finds views only in that layout. The nested adapter
 * renders the list the activity built, one row per entry, and gives each row a
 * CustomToastClickListener. The ad view's pause, resume and destroy calls follow the activity's
 * lifecycle callbacks.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.toast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.toast.CustomToastClickListener;
import app.toast.CustomToastEntry;
import app.util.AppHelpers;
import com.google.android.gms.ads.MobileAds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CustomToastDemo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class CustomToast extends AppCompatActivity {
   /**
    * Maps Integer view ids to found views. It stays null until the first findCachedViewById call
    * creates it, and nothing in this class clears it.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This must run before any lookup, because findViewById searches only the content installed
      // here.
      this.setContentView(R.layout.activity_custom_toast);
      View fab_play = this.findCachedViewById(ViewIds.play_customtoast);
      ((FloatingActionButton)fab_play).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // An explicit intent naming the demo class with no extras, so the demo starts with no
            // data from this screen.
            Intent intent = new Intent(CustomToast.this, CustomToastDemo.class);
            CustomToast.this.startActivity(intent);
         }
      });
      // Rows show in insertion order, so position 0 is "MainActivity.kt" and position 2 is
      // "customToast_row.xml".
      ArrayList<CustomToastEntry> list = new ArrayList<>();
      list.add(new CustomToastEntry("MainActivity.kt"));
      list.add(new CustomToastEntry("activity_main.xml"));
      list.add(new CustomToastEntry("customToast_row.xml"));
      // The adapter keeps this same list object, not a copy, so later edits to it show on screen
      // only after the adapter is notified.
      CustomToast.CustomToastAdapter adapter = new CustomToast.CustomToastAdapter(list, this);
      RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.ctoast_list);
      // Orientation 1 is LinearLayoutManager's vertical constant, and false means not reversed, so
      // rows run top to bottom in list order.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      // This second lookup of the same id comes from the cache and returns the same RecyclerView.
      RecyclerView recyclerViewForAdapter = (RecyclerView)this.findCachedViewById(ViewIds.ctoast_list);
      recyclerViewForAdapter.setAdapter(adapter);
      // Ad initialization starts but is not awaited: the request below is built and loaded
      // straight away.
      MobileAds.initialize(this, CustomToastCallback.INSTANCE);
      AdRequest adRequest = new AdRequest.Builder().build();
      AdView adView = (AdView)this.findCachedViewById(ViewIds.adctoast);
      adView.loadAd(adRequest);
   }

   // Looks a view up once and caches it by id.
   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      // A stored null looks the same as a missing key, so an id that findViewById cannot resolve
      // is searched again on every call.
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onDestroy() {
      ((AdView)this.findCachedViewById(ViewIds.adctoast)).destroy();
      // The ad view is destroyed before the activity's own teardown runs.
      super.onDestroy();
   }

   @Override
   public void onPause() {
      ((AdView)this.findCachedViewById(ViewIds.adctoast)).pause();
      // Pausing the ad before super.onPause, and resuming it after super.onResume, keeps the ad
      // active only between the activity's resume and pause handling.
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      ((AdView)this.findCachedViewById(ViewIds.adctoast)).resume();
   }

   public static final class CustomToastAdapter extends RecyclerView.Adapter {
      public final ArrayList<CustomToastEntry> items;
      public final Context context;

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // The holder only wraps the inflated row and keeps no child views, so onBindViewHolder
         // looks up the text view again on every bind.
         View row = AppHelpers.inflateView(parent, R.layout.ctoast_row, parent, false);
         return new CustomToast.CustomToastAdapter.CustomToastViewHolder(row);
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // position runs from 0 to getItemCount() - 1. With three entries, position 2 gives
         // "customToast_row.xml".
         CustomToastEntry entry = this.items.get(position);
         TextView nameView = (TextView)holder.itemView.findViewById(ViewIds.tv_ctoast);
         nameView.setText(entry.name);
         // Each bind sets a new listener in place of the row's old one, carrying this adapter and
         // the position at bind time.
         holder.itemView.setOnClickListener(new CustomToastClickListener(this, position));
      }

      @Override
      public int getItemCount() {
         // This reads the live list size, so the count always matches what onBindViewHolder can
         // index.
         return this.items.size();
      }

      public CustomToastAdapter(ArrayList<CustomToastEntry> ctoastList, Context context) {
         super();
         this.items = ctoastList;
         this.context = context;
      }

      public static final class CustomToastViewHolder extends RecyclerView.ViewHolder {
         public CustomToastViewHolder(View itemView) {
            super(itemView);
         }
      }
   }
}
