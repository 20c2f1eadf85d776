/*
 * Shows a screen with a two-item list of file names, a floating button that launches
 * TextSwitcherDemo, and a banner ad. onCreate sets the content view, then attaches the button
 * handler and binds the list through TextSwitcherAdapter with a vertical layout manager. The
 * adapter inflates textswitcher_row per item, writes the name into tv_textswitcher and sets a
 * TextSwitcherListener built from the adapter and the row position. All lookups go through
 * findCachedView, whose map is shared with onPause, onResume and onDestroy. These three methods
 * drive the adtv banner that onCreate loads.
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

import app.widgets.listeners.TextSwitcherListener;
import app.widgets.listeners.TextSwitcherName;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.TextSwitcherDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.AppHelpers;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class TextSwitcher extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before findCachedView, since findViewById can only locate these ids once the layout
    // is in place.
    setContentView(R.layout.activity_text_switcher);

    FloatingActionButton playTextSwitchFab = (FloatingActionButton) findCachedView(R.id.play_txtSwitch);
    playTextSwitchFab.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // An explicit intent with no extras, so TextSwitcherDemo gets no data from this screen.
        Intent intent = new Intent(TextSwitcher.this, TextSwitcherDemo.class);
        TextSwitcher.this.startActivity(intent);
      }
    });

    // Two hard-coded entries, giving getItemCount a value of 2 and bound positions 0 and 1.
    ArrayList<TextSwitcherName> textSwitcherList = new ArrayList<>();
    textSwitcherList.add(new TextSwitcherName("MainActivity.kt"));
    textSwitcherList.add(new TextSwitcherName("activity_main.xml"));
    // The adapter keeps textSwitcherList itself, not a copy.
    TextSwitcherAdapter textSwitcherAdapter = new TextSwitcherAdapter(textSwitcherList, this);
    RecyclerView textSwitchListView = (RecyclerView) findCachedView(R.id.textswitch_list);
    Intrinsics.checkExpressionValueIsNotNull(textSwitchListView, "textswitch_list");
    // 1 is LinearLayoutManager.VERTICAL; with false, rows are not reversed, so the first entry
    // sits at the top.
    textSwitchListView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // Comes from viewCache, so it is the same RecyclerView whose layout manager was just set.
    textSwitchListView = (RecyclerView) findCachedView(R.id.textswitch_list);
    Intrinsics.checkExpressionValueIsNotNull(textSwitchListView, "textswitch_list");
    textSwitchListView.setAdapter(textSwitcherAdapter);

    // The listener ignores the outcome, and the ad request below is issued immediately rather than
    // from the callback.
    MobileAds.initialize(this, NoOpInitListener.INSTANCE);
    AdRequest adRequest = new AdRequest.Builder().build();
    AdView mAdView = (AdView) findCachedView(R.id.adtv);
    mAdView.loadAd(adRequest);
  }
  /**
   * Adapter over a fixed list; items and context are assigned once, in the constructor.
   */
  public static final class TextSwitcherAdapter extends RecyclerView.Adapter {
    public final ArrayList<TextSwitcherName> items;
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
      // RecyclerView binds only positions 0..size-1, which keeps items.get in range.
      return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        // Intrinsics throws for a null parent with "parent" in the message, so inflation never
        // sees null.
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        throw null;
      }
      // viewType is unused here, so every row is inflated from textswitcher_row.
      View row = AppHelpers.inflateView(parent,R.layout.textswitcher_row,parent,false);
      Intrinsics.checkExpressionValueIsNotNull(row,"button");
      return new TextSwitcher.TextSwitcherAdapter.ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder == null) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        throw null;
      }
      // position comes from 0..size-1; a value outside that range would make get throw
      // IndexOutOfBoundsException.
      Object item = items.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item,"textSwitcherList[position]");
      TextSwitcherName textSwitcherName = (TextSwitcherName) item;
      View itemView = holder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
      TextView tv_textswitcher = itemView.findViewById(R.id.tv_textswitcher);
      Intrinsics.checkExpressionValueIsNotNull(tv_textswitcher,"itemView.tv_textswitcher");
      tv_textswitcher.setText(textSwitcherName.name);
      // A fresh listener on every bind means a recycled row reports its current position, for
      // example 0 for the first name.
      holder.itemView.setOnClickListener(new TextSwitcherListener(this,position));

    }

    public TextSwitcherAdapter(ArrayList<TextSwitcherName> textSwitcherList, Context context) {
      super();
      if (textSwitcherList == null) {
        Intrinsics.checkParameterIsNotNull(textSwitcherList, "textSwitcherList");
        throw null;
      }
      if (context== null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
      }
      this.items = textSwitcherList;
      this.context = context;
    }
  }
  /**
   * Cache from autoboxed Integer view ids to views, created lazily and tied to this activity
   * instance.
   */
  public HashMap viewCache;

  public View findCachedView(int viewId) {
    if(viewCache==null) viewCache=new HashMap();
    View view=(View)viewCache.get(viewId);
    // A stored null reads as a miss, so an id the layout lacks is looked up again on every call.
    if(view==null) {
      view=findViewById(viewId);
      viewCache.put(viewId,view);
    }
    return view;
  }

  @Override
  public void onDestroy() {
    AdView mAdView=(AdView)findCachedView(R.id.adtv);
    // The banner is destroyed before the base class finishes tearing down the activity.
    mAdView.destroy();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    AdView mAdView=(AdView)findCachedView(R.id.adtv);
    // Pauses the banner before super.onPause, while the activity is still in the resumed state.
    mAdView.pause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    AdView mAdView=(AdView)findCachedView(R.id.adtv);
    // Resumes the banner after super.onResume, the opposite order to onPause.
    mAdView.resume();
  }

  /**
   * A single stateless listener, INSTANCE, handed to MobileAds.initialize; its callback does
   * nothing with the status.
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
