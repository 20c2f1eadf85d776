/*
 * Shows a screen with two file names in a list, a floating button that opens SwitcherDemo, and a
 * banner ad. onCreate sets the layout, then wires the button, creates the list and binds it
 * through SwitcherAdapter. For each row the adapter inflates switcher_row, writes the name into
 * tv_switcher and sets a SwitcherListener built from the adapter and the row's position.
 * findCachedView keeps a map of looked-up views that onCreate fills and the lifecycle methods
 * reuse. The adswitch banner is loaded on creation and is then paused, resumed and destroyed along
 * with the activity.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.widgets.listeners.SwitcherListener;
import app.widgets.listeners.SwitcherName;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.SwitcherDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.AppHelpers;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Switcher extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed before any findCachedView call, since the ids exist only after the layout is
    // inflated.
    setContentView(R.layout.activity_switcher);

    FloatingActionButton playSwitchFab = (FloatingActionButton) findCachedView(R.id.play_switcher);
    playSwitchFab.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Explicit intent naming SwitcherDemo, with no extras.
        Intent intent = new Intent(Switcher.this, SwitcherDemo.class);
        Switcher.this.startActivity(intent);
      }
    });
    // Fixed content: two entries, so rows exist only at positions 0 and 1.
    ArrayList<SwitcherName> switcherList = new ArrayList<>();
    switcherList.add(new SwitcherName("MainActivity.kt"));
    switcherList.add(new SwitcherName("activity_main.xml"));
    // The adapter holds this same list object, with no copy made.
    SwitcherAdapter switcherAdapter = new SwitcherAdapter(switcherList, this);
    RecyclerView switcherListView = (RecyclerView) findCachedView(R.id.switcher_list);
    Intrinsics.checkExpressionValueIsNotNull(switcherListView, "switcher_list");
    // 1 is LinearLayoutManager.VERTICAL; false keeps list order top to bottom.
    switcherListView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // The second lookup hits viewCache and yields the same RecyclerView, so the adapter lands on
    // the configured list.
    switcherListView = (RecyclerView) findCachedView(R.id.switcher_list);
    Intrinsics.checkExpressionValueIsNotNull(switcherListView, "switcher_list");
    switcherListView.setAdapter(switcherAdapter);

    // Initialization status is discarded by the listener, and the ad loads without waiting for it.
    MobileAds.initialize(this, NoOpInitListener.INSTANCE);
    AdRequest adRequest = new AdRequest.Builder().build();
    AdView mAdView = (AdView) findCachedView(R.id.adswitch);
    mAdView.loadAd(adRequest);
  }
  /**
   * Backs the list with the items and context given to the constructor; both fields are final.
   */
  public static final class SwitcherAdapter extends RecyclerView.Adapter {
    public final ArrayList<SwitcherName> items;
    public final Context context;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
      public ItemViewHolder(View itemView) {
        super(itemView);
        if (itemView == null) {
          Intrinsics.checkParameterIsNotNull(itemView, "itemView");
          throw null;
        }
      }
    }

    @Override
    public int getItemCount() {
      // RecyclerView binds only positions below this count, which keeps items.get in
      // onBindViewHolder valid.
      return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        // Intrinsics throws for a null parent, reporting "parent".
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        throw null;
      }
      // viewType plays no part, so all rows come from switcher_row.
      View row = AppHelpers.inflateView(parent,R.layout.switcher_row,parent,false);
      Intrinsics.checkExpressionValueIsNotNull(row,"button");
      return new Switcher.SwitcherAdapter.ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
      }
      // For this two-item list, position is 0 or 1; anything else would make get throw
      // IndexOutOfBoundsException.
      Object item = items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item,"switcherList[position]");
      SwitcherName switcherName = (SwitcherName) item;
      View itemView = holder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
      TextView tv_switcher = itemView.findViewById(R.id.tv_switcher);
      Intrinsics.checkExpressionValueIsNotNull(tv_switcher,"itemView.tv_switcher");
      tv_switcher.setText(switcherName.name);
      // The listener is replaced on each bind, so a reused row carries its new position, for
      // example 1 for the second entry.
      holder.itemView.setOnClickListener(new SwitcherListener(this,position));

    }

    public SwitcherAdapter(ArrayList<SwitcherName> switcherList, Context context) {
      super();
      if (switcherList == null) {
        Intrinsics.checkParameterIsNotNull(switcherList, "switcherList");
        throw null;
      }
      if (context== null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
      }
      this.items = switcherList;
      this.context = context;
    }
  }
  /**
   * Holds views keyed by autoboxed Integer ids; created on first lookup and owned by this
   * activity.
   */
  public HashMap viewCache;

  public View findCachedView(int viewId) {
    if(viewCache==null) viewCache=new HashMap();
    View view=(View)viewCache.get(viewId);
    // Null results are cached as null and so read back as misses, meaning an id missing from the
    // layout is searched every time.
    if(view==null) {
      view=findViewById(viewId);
      viewCache.put(viewId,view);
    }
    return view;
  }

  @Override
  public void onDestroy() {
    AdView mAdView=(AdView)findCachedView(R.id.adswitch);
    // Frees the banner before the base class destroys the activity.
    mAdView.destroy();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    AdView mAdView=(AdView)findCachedView(R.id.adswitch);
    // The banner is paused first, then the activity is paused.
    mAdView.pause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    AdView mAdView=(AdView)findCachedView(R.id.adswitch);
    // The reverse of onPause: the activity resumes first, then the banner.
    mAdView.resume();
  }

  /**
   * One shared listener object, INSTANCE, passed to MobileAds.initialize; its callback has no
   * body.
   */
  public static final class NoOpInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
    }

    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    NoOpInitListener() {
    }
  }
}
