/*
 * Builds a lesson screen with a floating button that starts TextViewDemo, a vertical list of two
 * file names and a banner AdView. Each row gets a TextViewListener that holds the adapter and the
 * row's position. onCreate initializes MobileAds, then builds an AdRequest and loads it into the
 * banner, and the pause, resume and destroy callbacks forward to that same banner. The Intrinsics
 * calls throw when a value that must not be null is null, so bad input fails at once rather than
 * later.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.widgets.listeners.TextViewListener;
import app.widgets.listeners.TextViewName;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.TextViewDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists two file names, opens TextViewDemo from the play button, and shows a banner ad.
 * This class's name hides android.widget.TextView, so the widget is named in full below.
 */
public final class TextView extends AppCompatActivity {
    /**
     * Map from view id to view, built on the first lookup and never cleared, so cached views last
     * as long as the activity.
     */
    public HashMap viewCache;

    /**
     * One row per TextViewName, in list order. The list is kept by reference, not copied.
     */
    public static final class TextViewAdapter extends RecyclerView.Adapter {
        public final ArrayList<TextViewName> textViewList;
        public final Context context;

        public static final class TextViewViewHolder extends RecyclerView.ViewHolder {
            public TextViewViewHolder(View view) {
                // Java allows no statement before super(...), so the null check runs inside the
                // argument expression. A null view throws there before the superclass constructor
                // receives it.
                super(requireItemView(view));
            }

            // Parameter check that has to run before the superclass constructor
            private static View requireItemView(View view) {
                if (view == null) {
                    Intrinsics.checkParameterIsNotNull(view, "itemView");
                    // checkParameterIsNotNull throws for the null it is given, so this throw is
                    // never reached; it only ends the branch for the compiler.
                    throw null;
                }
                return view;
            }
        }

        public TextViewAdapter(ArrayList<TextViewName> arrayList, Context context) {
            // A null list or a null context each throw with that parameter's name. The fields are
            // set only when both are non-null.
            if (arrayList == null) {
                Intrinsics.checkParameterIsNotNull(arrayList, "textViewList");
                throw null;
            } else if (context != null) {
                this.textViewList = arrayList;
                this.context = context;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
        }

        @Override
        public int getItemCount() {
            return this.textViewList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // A null parent goes to the check below, which throws with the name "parent".
            if (viewGroup != null) {
                // The row is inflated without being attached; the RecyclerView adds it itself.
                View row = AppHelpers.inflateView(viewGroup, R.layout.textview_row, viewGroup, false);
                // Throws if inflation produced null, before a holder is wrapped around it.
                Intrinsics.checkExpressionValueIsNotNull(row, "row");
                return new TextViewViewHolder(row);
            }
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // Casting null succeeds, so a null holder gets past the cast and reaches the check at
            // the end.
            TextViewViewHolder textViewViewHolder = (TextViewViewHolder) holder;
            if (textViewViewHolder != null) {
                // ArrayList.get throws for a position outside the list. Positions stay within
                // getItemCount.
                TextViewName textViewName = this.textViewList.get(i);
                Intrinsics.checkExpressionValueIsNotNull(textViewName, "textViewList[position]");
                View view = textViewViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                android.widget.TextView textView = (android.widget.TextView) view.findViewById(R.id.tv_textview);
                Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tv_textview");
                textView.setText(textViewName.name);
                // The listener keeps the position from bind time. A row that moves without being
                // rebound reports its old position.
                textViewViewHolder.itemView.setOnClickListener(new TextViewListener(this, i));
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
    }

    /**
     * Ignores the initialization status; the ad is requested without waiting for it.
     */
    public static final class NoOpInitListener implements OnInitializationCompleteListener {
        /**
         * The listener keeps no state, so one shared instance serves every call.
         */
        public static final NoOpInitListener INSTANCE = new NoOpInitListener();

        @Override
        public final void onInitializationComplete(InitializationStatus status) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text_view);
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedViewById(R.id.play_textview);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(TextView.this, TextViewDemo.class);
                TextView.this.startActivity(intent);
            }
        });
        // Position 0 and 1 are the modes TextViewListener knows.
        ArrayList<TextViewName> arrayList = new ArrayList<>();
        arrayList.add(new TextViewName("MainActivity.kt"));
        arrayList.add(new TextViewName("activity_main.xml"));
        TextViewAdapter textViewAdapter = new TextViewAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.textview_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "textview_list");
        // 1 is LinearLayoutManager.VERTICAL and false keeps the order as given, so row 0
        // ("MainActivity.kt") is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.textview_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "textview_list");
        recyclerView2.setAdapter(textViewAdapter);
        MobileAds.initialize(this, NoOpInitListener.INSTANCE);
        // The builder gets no extras or targeting before build, so the request is a plain one.
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findCachedViewById(R.id.adtextview)).loadAd(adRequest);
    }

    /**
     * Destroys the banner before the activity's own teardown. The cached AdView is the one loaded
     * in onCreate.
     */
    @Override
    public void onDestroy() {
        ((AdView) findCachedViewById(R.id.adtextview)).destroy();
        super.onDestroy();
    }

    /**
     * The banner pauses before the activity does, and in onResume it resumes only after
     * super.onResume.
     */
    @Override
    public void onPause() {
        ((AdView) findCachedViewById(R.id.adtextview)).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AdView) findCachedViewById(R.id.adtextview)).resume();
    }

    /**
     * Caches views by id for the life of the activity. A null result is stored but treated as a
     * miss, so it is looked up again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // Example: the first call for adtextview searches the layout and stores the AdView, and
        // later calls from onPause, onResume and onDestroy get it from the map.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
