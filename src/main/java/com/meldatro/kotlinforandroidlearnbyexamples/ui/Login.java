/*
 * Shows the login example screen: a titled action bar, a vertical list of three file names, a
 * floating button that opens LoginActivity, and a banner ad. onCreate sets the layout, then looks
 * up each view through findCachedViewById, which caches views by id. The nested adapter binds each
 * entry's name into a row and attaches a LoginClickListener holding the adapter and position. The
 * lifecycle overrides pause, resume and destroy the ad view alongside the activity.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.LoginClickListener;
import app.ui.LoginEntry;
import app.util.AppHelpers;
import com.google.android.gms.ads.MobileAds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.LoginActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class Login extends AppCompatActivity {
   /**
    * Holds found views by Integer id; null until the first lookup creates it, and never reset in
    * this class.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Sets the content before any lookup, since findViewById searches only this layout.
      this.setContentView(R.layout.activity_login2);
      View playButton = this.findCachedViewById(ViewIds.play_login);
      ((FloatingActionButton)playButton).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Explicit intent to LoginActivity with no extras, so the demo gets no data from this
            // screen.
            Intent intent = new Intent(Login.this, LoginActivity.class);
            Login.this.startActivity(intent);
         }
      });
      // getSupportActionBar returns null when the theme provides no action bar, so the title is
      // set only when one exists.
      ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setTitle("Simple Login Page");
      }

      // Insertion order is row order: 0 "MainActivity.kt", 1 "main_activity.xml", 2
      // "drawable/background.xml".
      ArrayList<LoginEntry> list = new ArrayList<>();
      list.add(new LoginEntry("MainActivity.kt"));
      list.add(new LoginEntry("main_activity.xml"));
      list.add(new LoginEntry("drawable/background.xml"));
      // The adapter keeps this list by reference rather than copying it.
      Login.LoginAdapter adapter = new Login.LoginAdapter(list, this);
      RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.login_list);
      // false keeps items in normal order rather than reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      // This second lookup is answered from the cache, giving the same RecyclerView.
      RecyclerView recyclerViewForAdapter = (RecyclerView)this.findCachedViewById(ViewIds.login_list);
      recyclerViewForAdapter.setAdapter(adapter);
      // Initialization is started but the ad request below does not wait for it; LoginCallback
      // does nothing on completion.
      MobileAds.initialize(this, LoginCallback.INSTANCE);
      AdRequest adRequest = new AdRequest.Builder().build();
      AdView adView = (AdView)this.findCachedViewById(ViewIds.adlogin);
      adView.loadAd(adRequest);
   }

   // Looks a view up once and caches it by id.
   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      // Stored nulls read the same as misses, so an id not found in the layout is searched for
      // again on every call.
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onDestroy() {
      ((AdView)this.findCachedViewById(ViewIds.adlogin)).destroy();
      // The ad view is destroyed before the activity's own teardown.
      super.onDestroy();
   }

   @Override
   public void onPause() {
      ((AdView)this.findCachedViewById(ViewIds.adlogin)).pause();
      // Pause comes before super.onPause and resume after super.onResume, so the ad runs only
      // inside the activity's resumed window.
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      ((AdView)this.findCachedViewById(ViewIds.adlogin)).resume();
   }

   public static final class LoginAdapter extends RecyclerView.Adapter {
      public final ArrayList<LoginEntry> items;
      public final Context context;

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Inflates login_row; the holder keeps no child references, so binding repeats the text
         // view lookup each time.
         View row = AppHelpers.inflateView(parent, R.layout.login_row, parent, false);
         return new Login.LoginAdapter.LoginViewHolder(row);
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // position ranges 0 to getItemCount() - 1; position 2 here gives
         // "drawable/background.xml".
         LoginEntry entry = this.items.get(position);
         TextView nameView = (TextView)holder.itemView.findViewById(ViewIds.tv_login);
         nameView.setText(entry.name);
         // Each bind puts a fresh listener on the recycled row, replacing the old one and holding
         // the position at bind time.
         holder.itemView.setOnClickListener(new LoginClickListener(this, position));
      }

      @Override
      public int getItemCount() {
         // Reads the live list size, so it never exceeds what onBindViewHolder can index.
         return this.items.size();
      }

      public LoginAdapter(ArrayList<LoginEntry> items, Context context) {
         super();
         this.items = items;
         this.context = context;
      }

      /**
       * Adds nothing to the base holder; it only gives the adapter a concrete holder type.
       */
      public static final class LoginViewHolder extends RecyclerView.ViewHolder {
         public LoginViewHolder(View itemView) {
            super(itemView);
         }
      }
   }
}
