/*
 * Shows a screen with a toolbar, a navigation drawer and a vertical list of two alert-dialog
 * examples. onCreate sets the layout, builds an in-memory item list, hands it to the inner adapter
 * and wires the drawer so that menu taps come back to onNavigationItemSelected. For each row the
 * adapter sets the title and attaches click listeners to the favourite icon, the play icon and the
 * row itself. It then calls the activity's bindFavourite to show the stored favourite state. Views
 * looked up by id through findCachedView are kept in viewCache for the life of the activity.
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

import app.listeners2.AlertItem;
import app.listeners2.AlertClickListener;
import app.listeners2.AlertDialogClickListener;
import app.listeners2.FavDatabase;
import app.listeners2.FavoriteClickListener;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;

public final class Alert extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
   /**
    * Maps a boxed view id to the View found for it; it stays null until the first findCachedView
    * call creates it.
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
         // Asks for apps that handle the message/rfc822 mail type, and the chooser lets the user
         // pick one each time instead of using a default handler.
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
         // Home is started and this activity finished, so pressing back from Home does not return
         // here.
         this.startActivity(new Intent(this, Home.class));
         this.finish();
         break;
      case R.id.nav_privacy:
         intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-privacy-policy/home"));
         this.startActivity(intent);
         break;
      case R.id.nav_rate:
         // The store link is the fixed prefix followed by this app's package name from
         // getPackageName().
         intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
         // resolveActivity returns null when no installed app can open the link, and starting it
         // anyway would throw ActivityNotFoundException, so the tap is ignored in that case.
         if(this.getPackageManager().resolveActivity(intent, 0) != null) {
            this.startActivity(intent);
         }
         break;
      case R.id.nav_share:
         // Sends the same store link as plain text to whichever app the user picks for
         // ACTION_SEND.
         intent = (new Intent("android.intent.action.SEND")).putExtra("android.intent.extra.TEXT", AppHelpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()).setType("text/plain");
         this.startActivity(intent);
         break;
      case R.id.nav_tools:
         intent = new Intent(this, Favourite.class);
         this.startActivity(intent);
      }

      ((DrawerLayout)this.findCachedView(ViewIds.draw)).closeDrawer(GravityCompat.START);
      // The drawer is closed after every case, including ids that match no case; returning true
      // marks the item as handled.
      return true;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This must run before any lookup, since findCachedView searches this content view.
      this.setContentView(R.layout.five);
      Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.tbar);
      toolbar.setTitle("Alert");
      // The items are rebuilt on every creation; bindFavourite later overwrites each item's
      // favStatus from the database.
      ArrayList<AlertItem> alertList = new ArrayList<>();
      alertList.add(new AlertItem("Simple Alert Dialog", "0", "19"));
      alertList.add(new AlertItem("Custom Alert Dialog", "0", "20"));
      Alert.AlertAdapter adapter = new Alert.AlertAdapter(alertList, this);
      RecyclerView listView = (RecyclerView)this.findCachedView(ViewIds.alert_list);
      // false keeps the first item at the top.
      listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      // This second lookup returns the RecyclerView already held in viewCache.
      listView = (RecyclerView)this.findCachedView(ViewIds.alert_list);
      listView.setAdapter(adapter);
      // The toolbar is fetched again directly; setSupportActionBar makes it the action bar, where
      // the drawer toggle puts its icon.
      View view = this.findViewById(R.id.tbar);
      Toolbar supportToolbar = (Toolbar)view;
      this.setSupportActionBar(supportToolbar);
      view = this.findViewById(R.id.draw);
      DrawerLayout drawer = (DrawerLayout)view;
      // The two 0 arguments are the open and close description resources; registering the toggle
      // as a drawer listener makes its icon follow the drawer's slide.
      ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, supportToolbar, 0, 0);
      drawer.addDrawerListener(toggle);
      // syncState matches the toggle icon to whether the drawer is open right now, which matters
      // after the state is restored.
      toggle.syncState();
      view = this.findViewById(R.id.nav);
      NavigationView navigationView = (NavigationView)view;
      navigationView.setNavigationItemSelectedListener(this);
   }

   // Reads the stored favourite state of the item and shows the matching icon.
   public final void bindFavourite(AlertItem alertModel, Alert.AlertAdapter.AlertViewHolder viewHolder) {
      // A fresh database helper is opened for each bind and closed in the finally block, so
      // nothing stays open between rows.
      FavDatabase database = new FavDatabase(this);
      Cursor cursor = database.queryFavorite(alertModel.keyId);

      try {
         // If several rows match, the last one sets both favStatus and the icon; if none match,
         // both keep their earlier values.
         while(cursor.moveToNext()) {
            String resultState = cursor.getString(cursor.getColumnIndex("favstate"));
            alertModel.favStatus = resultState;
            // Only "1" and "0" change the icon; any other stored value is still copied to
            // favStatus but leaves the icon as it was.
            if("1".equals(resultState)) {
               ((ImageView)viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite_black);
            } else if("0".equals(resultState)) {
               ((ImageView)viewHolder.itemView.findViewById(R.id.fav)).setImageResource(R.drawable.favorite);
            }
         }
      } finally {
         // The finally block runs even if reading a row throws, so the cursor and database are
         // released on every path.
         if(!cursor.isClosed()) {
            cursor.close();
         }

         database.close();
      }
   }

   /**
    * Searches the layout only on the first call for an id: two calls with ViewIds.alert_list do a
    * single findViewById. A null result is stored too, but get then yields null, so the next call
    * searches again.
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

   public final class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.AlertViewHolder> {
      public final Context context;
      /**
       * This is the same list object that was passed to the constructor, so its size sets
       * getItemCount.
       */
      public final ArrayList<AlertItem> models;

      @Override
      public void onBindViewHolder(Alert.AlertAdapter.AlertViewHolder holder, final int position) {
         // RecyclerView binds only positions below getItemCount, so this get stays in range.
         AlertItem alertModel = this.models.get(position);
         View itemView = holder.itemView;
         TextView nameView = (TextView)itemView.findViewById(ViewIds.tv_alert);
         nameView.setText(alertModel.alertName);
         ((ImageView)holder.itemView.findViewById(R.id.fav)).setOnClickListener(new FavoriteClickListener(holder, alertModel));
         // The favourite listener and bindFavourite both use this row's item; setOnClickListener
         // replaces any listener left on a recycled holder.
         Alert.this.bindFavourite(this.models.get(position), holder);
         // The play icon and the whole row each get a listener that holds this adapter and the
         // position as it was at this bind.
         itemView = holder.itemView;
         ((ImageView)itemView.findViewById(ViewIds.play)).setOnClickListener(new AlertDialogClickListener(this, position));
         holder.itemView.setOnClickListener(new AlertClickListener(this, position));
      }

      @Override
      public Alert.AlertAdapter.AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View row = AppHelpers.inflateView(parent, R.layout.alert_row, parent, false);
         return new AlertViewHolder(row);
      }

      @Override
      public int getItemCount() {
         return this.models.size();
      }

      public AlertAdapter(ArrayList<AlertItem> alertList, Context context) {
         super();
         this.models = alertList;
         this.context = context;
      }

      public final class AlertViewHolder extends RecyclerView.ViewHolder {
         /**
          * Gives code that holds only the view holder a way to reach the adapter that owns it.
          */
         public final AlertAdapter adapter = AlertAdapter.this;
         public AlertViewHolder(View itemView) {
            super(itemView);
         }
      }
   }
}
