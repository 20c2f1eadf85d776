/*
 * Shows the colors lesson screen: a toolbar titled "Colors", a navigation drawer, and a vertical
 * list of three AlertItem rows. ColorAdapter binds each row's title and attaches three click
 * targets: the favourite icon goes to ColorFavoriteToggle, the play icon to ColorsClick, and the
 * whole row to ColorsAlertClick. On every bind the adapter calls back into updateFavIcon, which
 * reads that row's stored favourite state from FavDatabase, copies it into the AlertItem and sets
 * the icon. Views are looked up through findCachedViewById, which keeps them in viewCache.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.AlertItem;
import app.listeners2.ColorFavoriteToggle;
import app.listeners2.ColorsAlertClick;
import app.listeners2.ColorsClick;
import app.listeners2.FavDatabase;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Colors extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.colors);
    View toolbarView = findViewById(R.id.tbar);
    Intrinsics.checkExpressionValueIsNotNull(toolbarView, "findViewById(R.id.tbar)");
    Toolbar toolbar = (Toolbar) toolbarView;
    // The title is set on the toolbar before setSupportActionBar installs it as the action bar.
    toolbar.setTitle("Colors");
    // The list order fixes the positions given to the click listeners: 0 is "Party Lights", 1 is
    // "Police Lights" and 2 is "Color Game".
    ArrayList<AlertItem> alertLight = new ArrayList<AlertItem>();
    alertLight.add(new AlertItem("Party Lights", "0", "51"));
    alertLight.add(new AlertItem("Police Lights", "0", "52"));
    alertLight.add(new AlertItem("Color Game", "0", "53"));
    ColorAdapter colorAdapter = new ColorAdapter(alertLight, this);
    RecyclerView colorList = (RecyclerView) findCachedViewById(ViewIds.color_list);
    Intrinsics.checkExpressionValueIsNotNull(colorList, "color_list");
    colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // This second lookup is a cache hit and returns the same RecyclerView that got the layout
    // manager.
    colorList = (RecyclerView) findCachedViewById(ViewIds.color_list);
    Intrinsics.checkExpressionValueIsNotNull(colorList, "color_list");
    colorList.setAdapter(colorAdapter);
    setSupportActionBar(toolbar);
    View drawerView = findViewById(R.id.draw);
    Intrinsics.checkExpressionValueIsNotNull(drawerView, "findViewById(R.id.draw)");
    DrawerLayout drawerLayout = (DrawerLayout) drawerView;
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
    drawerLayout.addDrawerListener(toggle);
    // syncState runs after the toggle is registered so the drawer indicator matches the drawer's
    // current state.
    toggle.syncState();
    View navView = findViewById(R.id.nav);
    Intrinsics.checkExpressionValueIsNotNull(navView, "findViewById(R.id.nav)");
    ((NavigationView) navView).setNavigationItemSelectedListener(this);
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    if (item == null) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      throw null;
    }
    // Ids not listed below skip the switch and only close the drawer.
    switch (item.getItemId()) {
      case R.id.nav_home: {
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
        // finish removes this screen, so pressing back from Home does not return here.
        finish();
        break;
      }
      case R.id.nav_facebook: {
        Intent intent = new Intent("android.intent.action.VIEW",
          Uri.parse("https://m.facebook.com/example-page/"));
        startActivity(intent);
        break;
      }
      case R.id.nav_tools: {
        Intent intent = new Intent(this, Favourite.class);
        startActivity(intent);
        break;
      }
      case R.id.nav_about: {
        Intent intent = new Intent(this, About.class);
        startActivity(intent);
        break;
      }
      case R.id.nav_privacy: {
        Intent intent = new Intent("android.intent.action.VIEW",
          Uri.parse("https://sites.google.com/view/example-privacy-policy/home"));
        startActivity(intent);
        break;
      }
      case R.id.nav_game: {
        Intent intent = new Intent("android.intent.action.VIEW",
          Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"));
        startActivity(intent);
        break;
      }
      case R.id.nav_rate: {
        String packageName = getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW").setData(
          Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE\u2026etails?id=\"+packageName))");
        // Only this case checks resolveActivity first, so when no app can open the store link
        // nothing is started.
        if (getPackageManager().resolveActivity(intent, 0) != null) {
          startActivity(intent);
        }
        break;
      }
      case R.id.nav_contact: {
        Intent emailIntent = new Intent("android.intent.action.SEND", Uri.parse("Email"));
        String[] addresses = new String[] { "developer@mail.example" };
        emailIntent.putExtra("android.intent.extra.EMAIL", addresses);
        emailIntent.setType("message/rfc822");
        // The chooser makes the user pick a mail app each time, titled "Open Email".
        Intent intent = Intent.createChooser(emailIntent, "Open Email");
        startActivity(intent);
        break;
      }
      case R.id.nav_share: {
        String packageName = getPackageName();
        String extraText = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT",
          extraText).setType("text/plain");
        startActivity(intent);
        break;
      }
    }
    // The drawer closes after every item, and returning true marks the tapped item as selected.
    DrawerLayout drawerLayout = (DrawerLayout) findCachedViewById(ViewIds.draw);
    drawerLayout.closeDrawer(GravityCompat.START);
    return true;
  }

  // reads the stored favourite state of a row and shows it on its icon
  public final void updateFavIcon(AlertItem alertModel, ColorAdapter.ColorViewHolder viewHolder) {
    if (alertModel == null) {
      Intrinsics.checkParameterIsNotNull(alertModel, "alertModel");
      throw null;
    }
    if (viewHolder == null) {
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      throw null;
    }
    // A new database helper is opened and closed on each call, and this runs for every row bind,
    // including rebinding of recycled rows.
    FavDatabase db = new FavDatabase(this);
    Cursor cursor = db.queryFavorite(alertModel.keyId);
    try {
      // Each row overwrites favStatus, so the last row wins. With no row, neither favStatus nor
      // the icon is touched, so the icon keeps whatever the layout or an earlier binding of this
      // holder left. A value other than "1" or "0" is stored without changing the icon.
      while (cursor.moveToNext()) {
        int index = cursor.getColumnIndex("favstate");
        String string = cursor.getString(index);
        Intrinsics.checkExpressionValueIsNotNull(string, "string");
        alertModel.favStatus = string;
        if (Intrinsics.areEqual(string, "1")) {
          View itemView = viewHolder.itemView;
          ImageView favIcon = (ImageView) itemView.findViewById(R.id.fav);
          favIcon.setImageResource(R.drawable.favorite_black);
        } else if (Intrinsics.areEqual(string, "0")) {
          View itemView = viewHolder.itemView;
          ImageView favIcon = (ImageView) itemView.findViewById(R.id.fav);
          favIcon.setImageResource(R.drawable.favorite);
        }
      }
    }
    catch (Throwable e) {
      // On failure the cursor and database are released, then the same Throwable is rethrown.
      if (!cursor.isClosed()) {
        cursor.close();
      }
      db.close();
      throw e;
    }
    // The success path repeats the release so both paths close the cursor and database.
    if (!cursor.isClosed()) {
      cursor.close();
    }
    db.close();
  }

  // looks a view up once and keeps it for later calls
  public View findCachedViewById(int id) {
    // The map is created on first use. A null lookup result is stored but counts as a miss, so a
    // missing id is searched again on every call.
    if (viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  /**
   * An inner, non-static class so that binding can call Colors.this.updateFavIcon, which means it
   * can only be created from a Colors instance.
   */
  public final class ColorAdapter extends RecyclerView.Adapter {
    public final ArrayList<AlertItem> items;
    public final Context context;

    /**
     * The caller's list object itself is kept, not a copy.
     */
    public ColorAdapter(ArrayList<AlertItem> alertList, Context context) {
      if (alertList == null) {
        Intrinsics.checkParameterIsNotNull(alertList, "alertList");
        throw null;
      }
      if (context == null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
      }
      this.items = alertList;
      this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        throw null;
      }
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View row = inflater.inflate(R.layout.alert_row, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(row, "image");
      return new ColorViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
      }
      AlertItem alertTitle = this.items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(alertTitle, "alertList[position]");
      String title = alertTitle.alertName;
      String text = "itemView";
      // The cast holds because onCreateViewHolder only ever creates ColorViewHolder.
      View itemView = ((ColorViewHolder) holder).itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, text);
      String alert = "itemView.tv_alert";
      TextView nameView = (TextView) itemView.findViewById(ViewIds.tv_alert);
      Intrinsics.checkExpressionValueIsNotNull(nameView, alert);
      nameView.setText(title);
      ImageView favImage = (ImageView) ((ColorViewHolder) holder).itemView.findViewById(R.id.fav);
      // The toggle receives the same AlertItem object that updateFavIcon refreshes a few lines
      // below, since the list returns the same reference both times.
      View.OnClickListener favClick = new ColorFavoriteToggle((ColorViewHolder) holder, alertTitle);
      favImage.setOnClickListener(favClick);
      AlertItem alertModel = this.items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(alertModel, "alertList[position]");
      // The icon is refreshed from the database on every bind, so a recycled holder shows its new
      // item's stored state whenever a row exists.
      Colors.this.updateFavIcon(alertModel, (ColorViewHolder) holder);
      String itemViewView = "holder.itemView";
      itemView = ((ColorViewHolder) holder).itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewView);
      ImageView playImage = (ImageView) itemView.findViewById(ViewIds.play);
      // Listeners are rebuilt on each bind, so the play icon and the row click carry the position
      // of the item currently shown.
      View.OnClickListener playPositionClick = new ColorsClick(this, position);
      playImage.setOnClickListener(playPositionClick);
      View.OnClickListener alertClick = new ColorsAlertClick(this, position);
      ((ColorViewHolder) holder).itemView.setOnClickListener(alertClick);
    }

    @Override
    public int getItemCount() {
      return this.items.size();
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
      /**
       * Keeps a reference to the enclosing adapter, which is available because the holder is an
       * inner class.
       */
      public final ColorAdapter adapter = ColorAdapter.this;
      public ColorViewHolder(View itemView) {
        super(itemView);
        if (itemView == null) {
          Intrinsics.checkParameterIsNotNull(itemView, "itemView");
          throw null;
        }
      }
    }
  }

  /**
   * Maps Integer view ids to found views, and stays null until the first findCachedViewById call.
   */
  public HashMap viewCache;
}
