/*
 * Shows a screen with a toolbar, a navigation drawer and a vertical list of two Bluetooth topics.
 * onCreate sets the layout, fills an item list, gives it to the inner adapter and sets the drawer
 * so that menu taps reach onNavigationItemSelected. The adapter puts each item's name in its row
 * and sets click listeners on the favourite icon, the play icon and the row. It also asks the
 * activity's bindFavourite to load the stored favourite flag and pick the icon. findCachedView
 * keeps each looked-up view in viewCache for reuse while the activity lives.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import app.listeners2.BlueItem;
import app.listeners2.BluetoothFavToggleListener;
import app.listeners2.BluetoothLinkListener;
import app.listeners2.BluetoothStateLinkListener;
import app.listeners2.FavDatabase;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

public final class Bluetooth extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
   /**
    * Holds views keyed by boxed id; it is created lazily on the first findCachedView call.
    */
   public HashMap viewCache;

   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      Intent intent;
      switch(item.getItemId()) {
      case R.id.nav_about:
         intent = new Intent(this, About.class);
         this.startActivity(intent);
         break;
      case R.id.nav_contact:
         // The chooser wraps a send intent typed as message/rfc822, so the user picks among apps
         // that take that mail type.
         intent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
         intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
         intent.setType("message/rfc822");
         intent = Intent.createChooser(intent, "Open Email");
         this.startActivity(intent);
         break;
      case R.id.nav_facebook:
         intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.facebook.com/example-page/"));
         this.startActivity(intent);
         break;
      case R.id.nav_game:
         intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"));
         this.startActivity(intent);
         break;
      case R.id.nav_home:
         // finish() removes this screen after Home starts, so back from Home skips it.
         this.startActivity(new Intent(this, Home.class));
         this.finish();
         break;
      case R.id.nav_privacy:
         intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-privacy-policy/home"));
         this.startActivity(intent);
         break;
      case R.id.nav_rate:
         // Builds the store address by appending getPackageName() to the fixed details prefix.
         intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
         // With no app able to open the address, resolveActivity gives null and nothing is
         // started, which avoids an ActivityNotFoundException.
         if(this.getPackageManager().resolveActivity(intent, 0) != null) {
            this.startActivity(intent);
         }
         break;
      case R.id.nav_share:
         // The same store address is sent as plain text through ACTION_SEND.
         intent = (new Intent("android.intent.action.SEND")).putExtra("android.intent.extra.TEXT", AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()).setType("text/plain");
         this.startActivity(intent);
         break;
      case R.id.nav_tools:
         intent = new Intent(this, Favourite.class);
         this.startActivity(intent);
      }

      ((DrawerLayout)this.findCachedView(ViewIds.draw)).closeDrawer(GravityCompat.START);
      // Every branch, and any id without a case, ends with the drawer closed; true tells the menu
      // that the tap was handled.
      return true;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Lookups below search this layout, so it has to be set first.
      this.setContentView(R.layout.thirteen);
      Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.tbar_blue);
      toolbar.setTitle("Bluetooth");
      // favStatus in these new items is only a starting value, since bindFavourite replaces it
      // with what the database holds.
      ArrayList<BlueItem> blueList = new ArrayList<>();
      blueList.add(new BlueItem("Activation/Visibility", "0", "39"));
      blueList.add(new BlueItem("Paired devices", "0", "40"));
      Bluetooth.BluetoothListAdapter adapter = new Bluetooth.BluetoothListAdapter(blueList, this);
      RecyclerView listView = (RecyclerView)this.findCachedView(ViewIds.blue_list);
      // false keeps normal top-to-bottom order.
      listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      // This is served from viewCache, because blue_list was looked up just above.
      listView = (RecyclerView)this.findCachedView(ViewIds.blue_list);
      listView.setAdapter(adapter);
      // setSupportActionBar turns this toolbar into the action bar, which the drawer toggle needs
      // for its icon.
      View view = this.findViewById(R.id.tbar_blue);
      Toolbar supportToolbar = (Toolbar)view;
      this.setSupportActionBar(supportToolbar);
      view = this.findViewById(R.id.draw);
      DrawerLayout drawer = (DrawerLayout)view;
      // Passing 0 for both description resources leaves them unset; addDrawerListener lets the
      // toggle icon track the drawer's movement.
      ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, supportToolbar, 0, 0);
      drawer.addDrawerListener(toggle);
      // Brings the toggle icon in line with the drawer's current open or closed state, for example
      // after recreation.
      toggle.syncState();
      view = this.findViewById(R.id.nav);
      NavigationView navigationView = (NavigationView)view;
      navigationView.setNavigationItemSelectedListener(this);
   }

   // Reads the stored favourite state of the item and shows the matching icon.
   public final void bindFavourite(BlueItem blueModel, Bluetooth.BluetoothListAdapter.BluetoothViewHolder viewHolder) {
      // Each call opens its own helper, and the finally block closes it before returning.
      FavDatabase database = new FavDatabase(this);
      Cursor cursor = database.queryFavorite(blueModel.keyId);

      try {
         // Every matching row is applied in turn, so the last one decides; with no rows, favStatus
         // and the icon stay unchanged.
         while(cursor.moveToNext()) {
            String resultState = cursor.getString(cursor.getColumnIndex("favstate"));
            blueModel.favStatus = resultState;
            // "1" shows the filled icon and "0" the outline one; other values still set favStatus
            // but do not touch the icon.
            if("1".equals(resultState)) {
               ((ImageView)viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
            } else if("0".equals(resultState)) {
               ((ImageView)viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
            }
         }
      } finally {
         // Because this runs in finally, the cursor and database are closed even when a read
         // fails.
         if(!cursor.isClosed()) {
            cursor.close();
         }

         database.close();
      }
   }

   /**
    * First call for an id runs findViewById and stores the result; later calls reuse it. A stored
    * null looks the same as a missing entry, so that id is searched again next time.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View view;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      } else {
         view = cached;
      }

      return view;
   }

   public final class BluetoothListAdapter extends RecyclerView.Adapter<BluetoothListAdapter.BluetoothViewHolder> {
      public final Context context;
      /**
       * The adapter keeps the caller's list itself rather than a copy, and reads its size for
       * getItemCount.
       */
      public final ArrayList<BlueItem> models;

      @Override
      public void onBindViewHolder(Bluetooth.BluetoothListAdapter.BluetoothViewHolder holder, final int position) {
         // position is always below getItemCount here, as RecyclerView binds only those positions.
         BlueItem blueModel = this.models.get(position);
         View itemView = holder.itemView;
         TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_blue);
         nameView.setText(blueModel.blueName);
         ((ImageView)holder.itemView.findViewById(R.id.fav)).setOnClickListener(new BluetoothFavToggleListener(holder, blueModel));
         // Runs after the favourite listener is set, so the icon's look and its handler come from
         // the same item; listeners from an earlier bind of a recycled holder are replaced.
         Bluetooth.this.bindFavourite(this.models.get(position), holder);
         ((ImageView)holder.itemView.findViewById(R.id.play)).setOnClickListener(new BluetoothLinkListener(this, position));
         // The play and row listeners both hold this adapter and the position captured at this
         // bind.
         holder.itemView.setOnClickListener(new BluetoothStateLinkListener(this, position));
      }

      @Override
      public Bluetooth.BluetoothListAdapter.BluetoothViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Each row is built from the blue_row layout for the given parent.
         View row = AppHelpers.inflateView(parent, R.layout.blue_row, parent, false);
         return new BluetoothViewHolder(row);
      }

      @Override
      public int getItemCount() {
         return this.models.size();
      }

      public BluetoothListAdapter(ArrayList<BlueItem> blueList, Context context) {
         super();
         this.models = blueList;
         this.context = context;
      }

      public final class BluetoothViewHolder extends RecyclerView.ViewHolder {
         /**
          * Lets code that has only the holder get to the adapter that created it.
          */
         public final BluetoothListAdapter adapter = BluetoothListAdapter.this;
         public BluetoothViewHolder(View itemView) {
            super(itemView);
         }
      }
   }
}
