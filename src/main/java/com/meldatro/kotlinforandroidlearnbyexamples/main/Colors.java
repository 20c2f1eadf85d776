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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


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


import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for the Colors topic. It shows three rows, each with a favourite icon, a play button and
 * a row click, and hosts the navigation drawer.
 */
public final class Colors extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.colors);
    View findViewById = findViewById(R.id.tbar);
    Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.tbar)");
    Toolbar toolbar = (Toolbar)findViewById;
    toolbar.setTitle("Colors");
    ArrayList<AlertItem> alertLight = new ArrayList<AlertItem>();
    // Rows appear in list order. Each row's AlertItem is passed to its favourite listener and to
    // updateFavIcon.
    alertLight.add(new AlertItem("Party Lights", "0", "51"));
    alertLight.add(new AlertItem("Police Lights", "0", "52"));
    alertLight.add(new AlertItem("Color Game", "0", "53"));
    ColorAdapter colorAdapter = new ColorAdapter(alertLight, this);
    RecyclerView colorList = (RecyclerView) findCachedViewById(ViewIds.color_list);
    Intrinsics.checkExpressionValueIsNotNull(colorList, "color_list");
    // 1 equals LinearLayoutManager.VERTICAL.
    colorList.setLayoutManager(new LinearLayoutManager(this, 1, false));
    RecyclerView colorList2 = (RecyclerView) findCachedViewById(ViewIds.color_list);
    Intrinsics.checkExpressionValueIsNotNull(colorList2, "color_list");
    colorList2.setAdapter(colorAdapter);
    setSupportActionBar(toolbar);
    Object obj = findViewById(R.id.draw);
    Intrinsics.checkExpressionValueIsNotNull(obj, "findViewById(R.id.draw)");
    DrawerLayout drawerLayout = (DrawerLayout) obj;
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
    drawerLayout.addDrawerListener(toggle);
    toggle.syncState();
    Object obj2 = findViewById(R.id.nav);
    Intrinsics.checkExpressionValueIsNotNull(obj2, "findViewById(R.id.nav)");
    ((NavigationView) obj2).setNavigationItemSelectedListener((NavigationView.OnNavigationItemSelectedListener)this);
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    if (item == null) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      throw null;
    }
    // Ids without a case fall through to closing the drawer and are still reported as handled.
    switch (item.getItemId()) {
      case R.id.nav_home: {
        Intent intent2 = new Intent(this, Home.class);
        startActivity(intent2);
        // Finishing removes this screen, so Back from Home does not return here.
        finish();
        break;
      }
      case R.id.nav_facebook: {
        Intent intent3 = new Intent("android.intent.action.VIEW",
          Uri.parse("https://m.facebook.com/example-page/"));
        startActivity(intent3);
        break;
      }
      case R.id.nav_tools: {
        Intent intent4 = new Intent(this, Favourite.class);
        startActivity(intent4);
        break;
      }
      case R.id.nav_about: {
        Intent intent5 = new Intent(this, About.class);
        startActivity(intent5);
        break;
      }
      case R.id.nav_privacy: {
        Intent intent6 = new Intent("android.intent.action.VIEW",
          Uri.parse("https://sites.google.com/view/example-privacy-policy/home"));
        startActivity(intent6);
        break;
      }
      case R.id.nav_game: {
        Intent intent7 = new Intent("android.intent.action.VIEW",
          Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"));
        startActivity(intent7);
        break;
      }
      case R.id.nav_rate: {
        String packageName = getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW").setData(
          Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE\u2026etails?id=\"+packageName))");
        // The store page is opened only if some activity resolves the intent. Otherwise
        // startActivity would throw ActivityNotFoundException.
        if (getPackageManager().resolveActivity(intent, 0) != null) {
          startActivity(intent);
        }
        break;
      }
      case R.id.nav_contact: {
        String uri = "Email";
        Intent emailIntent = new Intent("android.intent.action.SEND", Uri.parse(uri));
        String mailServer = "developer@mail.example";
        Object obj = new String[] { mailServer };
        emailIntent.putExtra("android.intent.extra.EMAIL", (String[]) obj);
        emailIntent.setType("message/rfc822");
        Intent intent8 = Intent.createChooser(emailIntent, "Open Email");
        startActivity(intent8);
        break;
      }
      case R.id.nav_share: {
        String packageName = getPackageName();
        String extraText = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent9 = new Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT",
          extraText).setType("text/plain");
        startActivity(intent9);
        break;
      }
    }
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
    FavDatabase db = new FavDatabase(this);
    // The row's keyId selects its stored favourite state, so each row's key has to be distinct for
    // the icons to differ.
    Cursor cursor = db.queryFavorite(alertModel.keyId);
    try {
      // If there is no stored row, favStatus and the icon stay as they were bound. If there are
      // several, the last one decides.
      while (cursor.moveToNext()) {
        int index = cursor.getColumnIndex("favstate");
        String string = cursor.getString(index);
        Intrinsics.checkExpressionValueIsNotNull(string, "string");
        alertModel.favStatus = string;
        if (Intrinsics.areEqual(string, "1")) {
          View itemView = viewHolder.itemView;
          int fav = R.id.fav;
          ImageView favStatus = (ImageView) itemView.findViewById(fav);
          int white = R.drawable.favorite_black;
          favStatus.setImageResource(white);
        } else if (Intrinsics.areEqual(string, "0")) {
          View itemView2 = viewHolder.itemView;
          int fav2 = R.id.fav;
          ImageView favStatus2 = (ImageView) itemView2.findViewById(fav2);
          int favorite = R.drawable.favorite;
          favStatus2.setImageResource(favorite);
        }
      }
    }
    catch (Throwable e) {
      if (!cursor.isClosed()) {
        cursor.close();
      }
      db.close();
      throw e;
    }
    if (!cursor.isClosed()) {
      cursor.close();
    }
    db.close();
  }

  // looks a view up once and keeps it for later calls
  public View findCachedViewById(int i) {
    if (viewCache == null) {
      this.viewCache = (HashMap) new HashMap();
    }
    View o = (View) this.viewCache.get(Integer.valueOf(i));
    // Null results are stored too, so a missing id is searched again on every call.
    if (o == null) {
      o = findViewById(i);
      this.viewCache.put(Integer.valueOf(i), o);
    }
    return o;
  }

  /**
   * An inner class, because binding calls Colors.this.updateFavIcon. An adapter can only exist
   * together with this activity.
   */
  public final class ColorAdapter extends RecyclerView.Adapter {
    public final ArrayList<AlertItem> items;
    public final Context context;

    public ColorAdapter(ArrayList<AlertItem> alertList, Context contextName) {
      if (alertList == null) {
        Intrinsics.checkParameterIsNotNull(alertList, "alertList");
        throw null;
      }
      if (contextName == null) {
        Intrinsics.checkParameterIsNotNull(contextName, "context");
        throw null;
      }
      this.items = alertList;
      this.context = contextName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        throw null;
      }
      int image = R.layout.alert_row;
      Object imageType = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from((Context) imageType);
      View image2 = inflater.inflate(image, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(image2, "image");
      ColorViewHolder imageViewHolder = new ColorViewHolder(image2);
      return (RecyclerView.ViewHolder) imageViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
      }
      ArrayList<AlertItem> titleName = this.items;
      // position must be within 0..size-1, or ArrayList.get throws.
      AlertItem alertTitle = (AlertItem) titleName.get(position);
      Intrinsics.checkExpressionValueIsNotNull(alertTitle, "alertList[position]");
      String title = alertTitle.alertName;
      String text = "itemView";
      View itemView = ((ColorViewHolder) holder).itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, text);
      String alert = "itemView.tv_alert";
      int tvName = ViewIds.tv_alert;
      TextView playAlert = (TextView) itemView.findViewById(tvName);
      Intrinsics.checkExpressionValueIsNotNull(playAlert, alert);
      playAlert.setText(title);
      View image = ((ColorViewHolder) holder).itemView;
      int favView = R.id.fav;
      ImageView favImage2 = (ImageView) image.findViewById(favView);
      // The favourite listener receives the holder and the item itself, not the position.
      View.OnClickListener favClick = new ColorFavoriteToggle((ColorViewHolder) holder, alertTitle);
      favImage2.setOnClickListener(favClick);
      Object alertModel = this.items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(alertModel, "alertList[position]");
      AlertItem alertModel2 = (AlertItem) alertModel;
      // The store is read again on every bind, so a recycled row shows its new item's stored state
      // instead of the previous item's icon.
      Colors.this.updateFavIcon(alertModel2, (ColorViewHolder) holder);
      String itemViewView = "holder.itemView";
      View itemView2 = ((ColorViewHolder) holder).itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView2, itemViewView);
      int play = ViewIds.play;
      ImageView playImage = (ImageView) itemView2.findViewById(play);
      // The play and row listeners keep the position from this bind and are replaced at the next
      // bind.
      View.OnClickListener playPositionClick = new ColorsClick(this, position);
      playImage.setOnClickListener(playPositionClick);
      View.OnClickListener alertClick = new ColorsAlertClick(this, position);
      ((ColorViewHolder) holder).itemView.setOnClickListener(alertClick);
    }

    @Override
    public int getItemCount() {
      return this.items.size();
    }

    /**
     * An inner class of ColorAdapter, so each holder is tied to an adapter instance.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder {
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
   * Views by id for findCachedViewById; null until the first lookup.
   */
  public HashMap viewCache;
}
