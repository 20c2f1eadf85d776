/*
 * Shows a screen with a floating button that opens ProgressDemo, a two-row list of file names and
 * a banner ad. onCreate sets the layout, wires the button, fills the list and gives it to
 * ProgressAdapter. The adapter inflates progress_row for every item and puts a ProgressListener on
 * each row, built from the adapter and the row's position. Views are fetched through
 * findCachedView, whose map onCreate fills and the lifecycle methods read. The adpro banner is
 * loaded once, then paused, resumed and destroyed with the activity.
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

import app.widgets.listeners.ProgressListener;
import app.widgets.listeners.ProgressName;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ProgressDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.AppHelpers;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Progressbar extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Has to run before findCachedView, because findViewById only finds these ids after the layout
    // is set.
    setContentView(R.layout.activity_progress_bar);

    FloatingActionButton playProFab = (FloatingActionButton) findCachedView(R.id.play_progress);
    playProFab.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // An explicit intent with no extras, so ProgressDemo starts with nothing passed to it.
        Intent intent = new Intent(Progressbar.this, ProgressDemo.class);
        Progressbar.this.startActivity(intent);
      }
    });

    // Two fixed entries, so the list always has exactly two rows, at positions 0 and 1.
    ArrayList<ProgressName> proList = new ArrayList<>();
    proList.add(new ProgressName("MainActivity.kt"));
    proList.add(new ProgressName("activity_main.xml"));
    // The adapter keeps a reference to proList itself, not a copy.
    ProgressAdapter progressAdapter = new ProgressAdapter(proList, this);
    RecyclerView proListView = (RecyclerView) findCachedView(R.id.progress_list);
    Intrinsics.checkExpressionValueIsNotNull(proListView, "progress_list");
    // 1 is LinearLayoutManager.VERTICAL and false keeps the normal order, so the first entry is
    // drawn at the top.
    proListView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // viewCache already holds this id, so the same RecyclerView comes back and gets the adapter.
    proListView = (RecyclerView) findCachedView(R.id.progress_list);
    Intrinsics.checkExpressionValueIsNotNull(proListView, "progress_list");
    proListView.setAdapter(progressAdapter);

    // Status is ignored by the listener, and the ad request is built right away instead of in the
    // callback.
    MobileAds.initialize(this, NoOpInitListener.INSTANCE);
    AdRequest adRequest = new AdRequest.Builder().build();
    AdView mAdView = (AdView) findCachedView(R.id.adpro);
    mAdView.loadAd(adRequest);
  }
  /**
   * Holds the row data and context passed in once; neither field is reassigned.
   */
  public static final class ProgressAdapter extends RecyclerView.Adapter {
    public final ArrayList<ProgressName> items;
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
      // RecyclerView asks for positions 0..size-1 only, which keeps items.get in onBindViewHolder
      // in range.
      return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Intrinsics throws for a null parent, naming "parent", so this throw is never reached.
        throw null;
      }
      // viewType is not consulted; all rows share progress_row.
      View row = AppHelpers.inflateView(parent,R.layout.progress_row,parent,false);
      Intrinsics.checkExpressionValueIsNotNull(row,"pro");
      return new Progressbar.ProgressAdapter.ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
      }
      // With two entries, position is 0 or 1; a larger value would make get throw
      // IndexOutOfBoundsException.
      Object item = items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item,"proList[position]");
      ProgressName progressName = (ProgressName) item;
      View itemView = holder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
      TextView tv_pro = itemView.findViewById(R.id.tv_progress);
      Intrinsics.checkExpressionValueIsNotNull(tv_pro,"itemView.tv_progress");
      tv_pro.setText(progressName.name);
      // Each bind installs a fresh listener, so a recycled row reports its new position, for
      // example 1 for the second name.
      holder.itemView.setOnClickListener(new ProgressListener(this,position));

    }

    public ProgressAdapter(ArrayList<ProgressName> proList, Context context) {
      super();
      if (proList == null) {
        Intrinsics.checkParameterIsNotNull(proList, "proList");
        throw null;
      }
      if (context== null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
      }
      this.items = proList;
      this.context = context;
    }
  }
  /**
   * Per-activity map from Integer ids to views, created on first use.
   */
  public HashMap viewCache;

  public View findCachedView(int viewId) {
    if(viewCache==null) viewCache=new HashMap();
    View view=(View)viewCache.get(viewId);
    // A lookup that found nothing caches null, which reads back as a miss, so that id is searched
    // again on each call.
    if(view==null) {
      view=findViewById(viewId);
      viewCache.put(viewId,view);
    }
    return view;
  }

  @Override
  public void onDestroy() {
    AdView mAdView=(AdView)findCachedView(R.id.adpro);
    // Releases the banner before the base class finishes destroying the activity.
    mAdView.destroy();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    AdView mAdView=(AdView)findCachedView(R.id.adpro);
    // Pauses the banner before the activity itself leaves the resumed state.
    mAdView.pause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    AdView mAdView=(AdView)findCachedView(R.id.adpro);
    // Called after super.onResume, so the activity is resumed before the banner.
    mAdView.resume();
  }

  /**
   * One shared instance is passed to MobileAds.initialize, and its callback does nothing with the
   * status.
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
