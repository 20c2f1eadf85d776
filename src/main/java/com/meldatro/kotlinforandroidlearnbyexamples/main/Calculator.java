/*
 * Shows one lesson screen: a toolbar titled "Calculator", a vertical list of four entries, a
 * floating button that opens CalculatorDemo, a navigation drawer and a favourite toggle in the
 * options menu. onCreateOptionsMenu reads the favourite row stored under key "43" from FavDatabase
 * into favState and sets the menu icon to match. onOptionsItemSelected then flips favState, writes
 * or removes the row, and swaps the icon. View lookups go through findCachedViewById, which keeps
 * found views in viewCache, so setContentView must run before the first lookup.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.CalculatorLinkListener;
import app.listeners2.FavDatabase;
import app.widgets.listeners.CalculatorName;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.About;
import com.meldatro.kotlinforandroidlearnbyexamples.Home;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CalculatorDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Calculator extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
  // "1" when this topic is stored as a favourite, "0" otherwise
  public String favState = "0";
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set first, because every lookup below, cached or not, searches this
    // content view.
    setContentView(R.layout.three);
    FloatingActionButton playCalculator = (FloatingActionButton)findCachedViewById(ViewIds.play_calculator);
    playCalculator.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The intent targets CalculatorDemo explicitly, and this screen stays on the back stack
        // under it.
        Intent intent = new Intent(Calculator.this, CalculatorDemo.class);
        Calculator.this.startActivity(intent);
      }
    });
    Toolbar tbar = (Toolbar) findCachedViewById(ViewIds.tbar);
    // The Kotlin runtime check throws, quoting the given name, when the lookup returned null, so a
    // missing view fails here rather than at its first use.
    Intrinsics.checkExpressionValueIsNotNull(tbar, "tbar");
    tbar.setTitle("Calculator");
    // The row order is fixed here: position 0 is "MainActivity.kt" and position 3 is
    // "Implementation", and these positions are what each row's click listener receives.
    ArrayList<CalculatorName> calcName = new ArrayList<CalculatorName>();
    calcName.add(new CalculatorName("MainActivity.kt"));
    calcName.add(new CalculatorName("activity_main.xml"));
    calcName.add(new CalculatorName("values/styles.xml + colors.xml"));
    calcName.add(new CalculatorName("Implementation"));
    CalculatorAdapter calculatorAdapter = new CalculatorAdapter(calcName, this);
    RecyclerView calculatorList = (RecyclerView) findCachedViewById(ViewIds.calculator_list);
    Intrinsics.checkExpressionValueIsNotNull(calculatorList, "calculator_list");
    calculatorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // This second lookup is a cache hit and returns the same RecyclerView that got the layout
    // manager.
    calculatorList = (RecyclerView) findCachedViewById(ViewIds.calculator_list);
    Intrinsics.checkExpressionValueIsNotNull(calculatorList, "calculator_list");
    calculatorList.setAdapter(calculatorAdapter);
    View toolbarView = findViewById(R.id.tbar);
    Intrinsics.checkExpressionValueIsNotNull(toolbarView, "findViewById(R.id.tbar)");
    Toolbar toolbar = (Toolbar) toolbarView;
    // Installing the toolbar as the action bar is what makes onCreateOptionsMenu's menu appear on
    // it.
    setSupportActionBar(toolbar);
    View drawerView = findViewById(R.id.draw);
    Intrinsics.checkExpressionValueIsNotNull(drawerView, "findViewById(R.id.draw)");
    DrawerLayout drawerLayout = (DrawerLayout) drawerView;
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
    drawerLayout.addDrawerListener(toggle);
    // syncState runs after the toggle is registered so the toolbar's drawer indicator matches the
    // drawer's current open or closed state.
    toggle.syncState();
    // Drawer item clicks are routed to onNavigationItemSelected on this activity.
    View navView = findViewById(R.id.nav);
    Intrinsics.checkExpressionValueIsNotNull(navView, "findViewById(R.id.nav)");
    ((NavigationView) navView).setNavigationItemSelectedListener(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.add, menu);
    FavDatabase db = new FavDatabase(this);
    // The fixed key "43" identifies this topic's favourite row, and onOptionsItemSelected uses the
    // same key, so the two must change together.
    String currentId = "43";
    Cursor cursor = db.queryFavorite(currentId);
    try {
      // show the stored favourite state on the menu icon
      while (cursor.moveToNext()) {
        // Each row overwrites favState, so the last row wins. With no rows, favState and the
        // inflated icon stay as they were. A value other than "1" or "0" is stored but leaves the
        // icon alone.
        int index = cursor.getColumnIndex("favstate");
        String string = cursor.getString(index);
        Intrinsics.checkExpressionValueIsNotNull(string, "string");
        this.favState = string;
        if (Intrinsics.areEqual(string, "1")) {
          // The menu is only dereferenced once a row exists, and a null menu then throws
          // NullPointerException.
          if (menu == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          MenuItem addItem = menu.findItem(R.id.add);
          addItem.setIcon(R.drawable.favorite_black);
        } else if (Intrinsics.areEqual(string, "0")) {
          if (menu == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          MenuItem addItem = menu.findItem(R.id.add);
          addItem.setIcon(R.drawable.favorite);
        }
      }
    }
    catch (Throwable e) {
      // On the failure path the cursor and database are released before the same Throwable is
      // rethrown, so the caller sees the original error.
      if (!cursor.isClosed()) {
        cursor.close();
      }
      db.close();
      throw e;
    }

    // The success path repeats the release so the cursor and database are closed on both paths.
    if (!cursor.isClosed()) {
      cursor.close();
    }
    db.close();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item == null) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      throw null;
    }
    // Only the favourite item is handled, and every item, handled or not, is still passed to the
    // superclass.
    if (item.getItemId() == R.id.add) {
      int icon;
      String currentId = "43";
      if (this.favState.equals("0")) {
        // When not yet a favourite, a row with name "Calculator", key "43" and state "1" is stored
        // and the filled icon is chosen.
        this.favState = "1";
        FavDatabase db = new FavDatabase(this);
        db.insertFavorite("Calculator", currentId, this.favState);
        Toast.makeText(this, "Calculator added to favorites", Toast.LENGTH_SHORT).show();
        icon = R.drawable.favorite_black;
      } else {
        // Any favState other than "0" lands here. The row is cleared by key through clearFavorite
        // and also deleted from the "Favs" table where name equals "Calculator", using a ?
        // placeholder bound to whereArgs.
        this.favState = "0";
        FavDatabase db = new FavDatabase(this);
        db.clearFavorite(currentId);
        SQLiteDatabase database = db.getReadableDatabase();
        String whereClause = "name" + "=?";
        String[] whereArgs = new String[] { "Calculator" };
        database.delete("Favs", whereClause, whereArgs);
        database.close();
        Toast.makeText(this, "Calculator removed from favorites", Toast.LENGTH_SHORT).show();
        icon = R.drawable.favorite;
      }
      // Each branch chooses the icon, so after a click the icon always matches the new favState.
      item.setIcon(icon);
    }
    return super.onOptionsItemSelected(item);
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
        // The link is sent as an ACTION_VIEW intent and opens in whichever app handles it.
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
        // The store link built from this app's package name is shared as plain text through any
        // app that accepts ACTION_SEND.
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

  // looks a view up once and keeps it for later calls
  public View findCachedViewById(int id) {
    // The map is created lazily on the first call. A view that findViewById cannot find is stored
    // as null, which counts as a miss, so it is searched again on the next call. For example, the
    // first call for play_calculator searches and stores the result, and a second call returns it
    // without searching.
    if (this.viewCache == null) {
      this.viewCache = new HashMap<Integer, View>();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  /**
   * A static nested class, so it holds no reference to the activity. It shows each
   * CalculatorName's name in a calculator_row and gives each row a CalculatorLinkListener built
   * from this adapter and the row position.
   */
  public static final class CalculatorAdapter extends RecyclerView.Adapter {
    public final ArrayList<CalculatorName> items;
    public final Context context;

    public CalculatorAdapter(ArrayList<CalculatorName> calculatorList, Context context) {
      if (calculatorList == null) {
        Intrinsics.checkParameterIsNotNull(calculatorList, "calculatorList");
        throw null;
      }
      if (context == null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
      }
      // The caller's list itself is kept, not a copy, so the adapter and onCreate share one list
      // object.
      this.items = calculatorList;
      this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        throw null;
      }
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
      View row = inflater.inflate(R.layout.calculator_row, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(row, "image");
      return new CalculatorViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
      }
      CalculatorName holderName = this.items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(holderName, "calculatorList[position]");
      String title = holderName.name;
      String text = "itemView";
      // The cast holds because onCreateViewHolder only ever creates CalculatorViewHolder.
      View itemView = ((CalculatorViewHolder) holder).itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, text);
      String name = "itemView.tv_calculator";
      TextView textView = (TextView) itemView.findViewById(ViewIds.tv_calculator);
      Intrinsics.checkExpressionValueIsNotNull(textView, name);
      textView.setText(title);
      // A new listener is made on every bind, so a recycled row always carries the position of the
      // item it now shows.
      View.OnClickListener clickListener = new CalculatorLinkListener(this, position);
      itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
      // The count is the list size, which is four as built in onCreate.
      return this.items.size();
    }

    public static final class CalculatorViewHolder extends RecyclerView.ViewHolder {
      /**
       * The holder adds nothing beyond itemView, which the superclass stores, and a Kotlin null
       * check on it.
       */
      public CalculatorViewHolder(View itemView) {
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
