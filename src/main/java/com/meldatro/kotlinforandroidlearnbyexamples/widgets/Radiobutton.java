/*
 * Shows a screen with a list of two file names, a floating button that starts RadioDemo, and a
 * banner ad. onCreate sets the content view, then wires the button, builds the list, and attaches
 * RadioAdapter with a vertical layout manager. For each position the adapter inflates radio_row,
 * sets the name into tv_radio and attaches a RadioListener made from itself and that position. All
 * lookups, including the adradio banner used by onPause, onResume and onDestroy, share the
 * viewCache map behind findCachedView.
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

import app.widgets.listeners.RadioListener;
import app.widgets.listeners.RadioName;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.RadioDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.AppHelpers;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Radiobutton extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must precede every findCachedView call; until the layout is set, findViewById cannot find
    // these ids.
    setContentView(R.layout.activity_radio_button);

    FloatingActionButton playRadioFab = (FloatingActionButton) findCachedView(R.id.play_radio);
    playRadioFab.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Explicit intent to RadioDemo with no extras attached.
        Intent intent = new Intent(Radiobutton.this, RadioDemo.class);
        Radiobutton.this.startActivity(intent);
      }
    });

    // Exactly two fixed rows, so getItemCount returns 2.
    ArrayList<RadioName> radioList = new ArrayList<>();
    radioList.add(new RadioName("MainActivity.kt"));
    radioList.add(new RadioName("activity_main.xml"));
    // radioList is stored by reference in the adapter.
    RadioAdapter radioAdapter = new RadioAdapter(radioList, this);
    RecyclerView radioListView = (RecyclerView) findCachedView(R.id.radio_list);
    Intrinsics.checkExpressionValueIsNotNull(radioListView, "radio_list");
    // 1 is LinearLayoutManager.VERTICAL; false means rows are not reversed.
    radioListView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // Served from viewCache, so it is the same RecyclerView that just got its layout manager.
    radioListView = (RecyclerView) findCachedView(R.id.radio_list);
    Intrinsics.checkExpressionValueIsNotNull(radioListView, "radio_list");
    radioListView.setAdapter(radioAdapter);

    // The no-op listener drops the status; loadAd is called straight after initialize.
    MobileAds.initialize(this, NoOpInitListener.INSTANCE);
    AdRequest adRequest = new AdRequest.Builder().build();
    AdView mAdView = (AdView) findCachedView(R.id.adradio);
    mAdView.loadAd(adRequest);
  }
  /**
   * Adapter over a fixed list; items and context are set only in the constructor.
   */
  public static final class RadioAdapter extends RecyclerView.Adapter {
    public final ArrayList<RadioName> items;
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
      // Limits bound positions to 0..size-1, here 0 and 1.
      return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // For a null parent, Intrinsics throws with "parent" in the message.
        throw null;
      }
      // viewType is ignored, so every row uses radio_row.
      View row = AppHelpers.inflateView(parent,R.layout.radio_row,parent,false);
      Intrinsics.checkExpressionValueIsNotNull(row,"radio");
      return new Radiobutton.RadioAdapter.ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
      }
      // get throws IndexOutOfBoundsException for a position outside 0..size-1, which getItemCount
      // rules out.
      Object item = items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item,"radioList[position]");
      RadioName radioName = (RadioName) item;
      View itemView = holder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
      TextView tv_radio = itemView.findViewById(R.id.tv_radio);
      Intrinsics.checkExpressionValueIsNotNull(tv_radio,"itemView.tv_radio");
      tv_radio.setText(radioName.name);
      // Rebinding replaces the row's listener, so a recycled view reports its current position,
      // for example 0 for the first name.
      holder.itemView.setOnClickListener(new RadioListener(this,position));

    }

    public RadioAdapter(ArrayList<RadioName> radioList, Context context) {
      super();
      if (radioList == null) {
        Intrinsics.checkParameterIsNotNull(radioList, "radioList");
        throw null;
      }
      if (context== null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
      }
      this.items = radioList;
      this.context = context;
    }
  }
  /**
   * Lazily created map from Integer view ids to views, owned by this activity.
   */
  public HashMap viewCache;

  public View findCachedView(int viewId) {
    if(viewCache==null) viewCache=new HashMap();
    View view=(View)viewCache.get(viewId);
    // A cached null reads as a miss, so a missing id triggers findViewById on every call.
    if(view==null) {
      view=findViewById(viewId);
      viewCache.put(viewId,view);
    }
    return view;
  }

  @Override
  public void onDestroy() {
    AdView mAdView=(AdView)findCachedView(R.id.adradio);
    // The banner is destroyed first, then the base class runs its own teardown.
    mAdView.destroy();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    AdView mAdView=(AdView)findCachedView(R.id.adradio);
    // The banner is paused while the activity is still resumed, before super.onPause.
    mAdView.pause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    AdView mAdView=(AdView)findCachedView(R.id.adradio);
    // The banner resumes only after super.onResume has returned.
    mAdView.resume();
  }

  /**
   * A stateless singleton: the only instance is INSTANCE, and its callback ignores the
   * InitializationStatus.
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
