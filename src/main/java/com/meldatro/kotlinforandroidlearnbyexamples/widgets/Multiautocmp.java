/*
 * Shows a screen with a vertical list of two file names, a floating button that opens the
 * Multicomplete activity, and a banner ad. onCreate wires the button, builds the list and hands it
 * to MultiAutoAdapter. The adapter inflates one multi_row per item and attaches a MultiListener
 * carrying the adapter and the row position. Every view lookup goes through findCachedView, whose
 * map is shared by onCreate and the lifecycle callbacks. The banner with id adauto is loaded in
 * onCreate, then paused, resumed and destroyed with the activity.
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

import app.widgets.listeners.MultiListener;
import app.widgets.listeners.MultiName;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Multicomplete;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.AppHelpers;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Multiautocmp extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before any findCachedView call, since findViewById can only find these ids once
    // the layout is set.
    setContentView(R.layout.activity_multi_autocmp);

    FloatingActionButton multiFab = (FloatingActionButton) findCachedView(R.id.play_multi);
    multiFab.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // An explicit intent to Multicomplete that carries no extras.
        Intent intent = new Intent(Multiautocmp.this, Multicomplete.class);
        Multiautocmp.this.startActivity(intent);
      }

    });
    // The row data is fixed here: two entries, so getItemCount returns 2 and only positions 0 and
    // 1 are ever bound.
    ArrayList<MultiName> multiAutoList = new ArrayList<MultiName>();
    multiAutoList.add(new MultiName("MainActivity.kt"));
    multiAutoList.add(new MultiName("activity_main.xml"));
    // The adapter stores this list object itself, not a copy.
    MultiAutoAdapter multiAutoAdapter = new MultiAutoAdapter(multiAutoList, Multiautocmp.this);
    RecyclerView multi_list = (RecyclerView) findCachedView(R.id.multi_list);
    Intrinsics.checkExpressionValueIsNotNull(multi_list, "multi_list");
    // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so rows stack
    // top to bottom in list order.
    multi_list.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // This second lookup is served from viewCache and returns the same RecyclerView, so the
    // adapter goes onto the list that just got its layout manager.
    multi_list = (RecyclerView) findCachedView(R.id.multi_list);
    Intrinsics.checkExpressionValueIsNotNull(multi_list, "multi_list");
    multi_list.setAdapter(multiAutoAdapter);

    // The listener discards the result, and loadAd below runs at once rather than waiting for the
    // callback.
    MobileAds.initialize(this, NoOpInitListener.INSTANCE);
    AdRequest adRequest = new AdRequest.Builder().build();
    // Once cached here, onPause, onResume and onDestroy get this same AdView from viewCache.
    AdView mAdView = (AdView) findCachedView(R.id.adauto);
    mAdView.loadAd(adRequest);

  }
  /**
   * Binds the fixed name list to rows; items and context are set once in the constructor and never
   * replaced.
   */
  public static final class MultiAutoAdapter extends RecyclerView.Adapter {
    public final ArrayList<MultiName> items;
    public final Context context;
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
      public ItemViewHolder(View view) {
        super(view);
        if (view == null) {
          Intrinsics.checkParameterIsNotNull(view, "itemView");
          throw null;
        }
      }
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Intrinsics throws for a null parent, naming "parent" in the message, before any inflation
      // happens.
      if (parent == null) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        throw null;
      }
      // viewType is never read, so every row is inflated from multi_row.
      View row = AppHelpers.inflateView(parent, R.layout.multi_row, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(row, "button");
      return new ItemViewHolder(row);
    }

    public MultiAutoAdapter(ArrayList<MultiName> multiAutoList, Context context) {
      super();
      if (multiAutoList == null) {
        Intrinsics.checkParameterIsNotNull(multiAutoList, "multiAutoList");
        throw null;
      }
      if (context == null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
      }
      this.items = multiAutoList;
      this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "viewholder");
        throw null;
      }
      // position stays within 0..size-1 because of getItemCount; anything else would make get
      // throw IndexOutOfBoundsException.
      Object item = this.items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item, "multiAutoList[position]");
      MultiName multiName = (MultiName)item;
      View itemView = holder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
      TextView nameView = itemView.findViewById(R.id.tv_multi);
      Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.tv_multi");
      nameView.setText(multiName.name);
      // A new listener is set on every bind, replacing any left on a recycled holder; the second
      // row, for example, gets position 1.
      holder.itemView.setOnClickListener((new MultiListener(this, position)));
    }
  }
  /**
   * Maps autoboxed Integer view ids to views; it is created lazily on the first lookup and belongs
   * to this activity instance.
   */
  public HashMap viewCache;

  public View findCachedView(int viewId) {
    if(viewCache==null) viewCache=new HashMap();
    // A null result is stored too but reads back as null, so an id absent from the layout is
    // searched again on every call.
    View view=(View)viewCache.get(viewId);
    if(view==null) {
      view=findViewById(viewId);
      viewCache.put(viewId,view);
    }
    return view;
  }

  @Override
  public void onDestroy() {
    // The banner is destroyed before the base class tears the activity down.
    AdView mAdView=(AdView)findCachedView(R.id.adauto);
    mAdView.destroy();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    // The banner is paused before super.onPause, while the activity is still resumed.
    AdView mAdView=(AdView)findCachedView(R.id.adauto);
    mAdView.pause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs after super.onResume, the reverse of the order in onPause.
    AdView mAdView=(AdView)findCachedView(R.id.adauto);
    mAdView.resume();
  }


  /**
   * A single stateless listener: INSTANCE is the object passed to MobileAds.initialize, and its
   * callback ignores the InitializationStatus.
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
