/*
 * Shows the Button lesson screen: a vertical list of file names, a floating play button that opens
 * ButtonDemo, and a banner ad. onCreate builds the list through ButtonAdapter, whose rows show
 * each ButtonName's name and pass row clicks to a ButtonListener built from the adapter and row
 * position. Every view lookup goes through findCachedViewById, which fills viewCache lazily. The
 * ad view is loaded in onCreate and then paused, resumed and destroyed in step with the activity
 * lifecycle.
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

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import code.learning.examples.ViewIds;
import app.widgets.listeners.ButtonListener;
import app.widgets.listeners.ButtonName;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ButtonDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Button extends AppCompatActivity {
    /**
     * Maps boxed view ids to views found in this activity, and is created on the first lookup.
     */
    public HashMap viewCache;

    /**
     * The adapter holds the caller's list by reference, so the count and binds read whatever that
     * list holds at the time of the call.
     */
    public static final class ButtonAdapter extends RecyclerView.Adapter {
        public final ArrayList<ButtonName> buttonList;
        public final Context context;

        public static final class ButtonViewHolder extends RecyclerView.ViewHolder {
            public ButtonViewHolder(View view) {
                super(requireItemView(view));
            }

            // Parameter check that has to run before the superclass constructor
            private static View requireItemView(View view) {
                if (view == null) {
                    Intrinsics.checkParameterIsNotNull(view, "itemView");
                    throw null;
                }
                return view;
            }
        }

        /**
         * Both arguments are required, and a null list or context makes checkParameterIsNotNull
         * throw before either field is set.
         */
        public ButtonAdapter(ArrayList<ButtonName> arrayList, Context context) {
            if (arrayList == null) {
                Intrinsics.checkParameterIsNotNull(arrayList, "buttonList");
                throw null;
            } else if (context != null) {
                this.buttonList = arrayList;
                this.context = context;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
        }

        @Override
        public int getItemCount() {
            return this.buttonList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each row comes from R.layout.button_row built against the parent, and a null parent
            // throws through the parameter check instead.
            if (viewGroup != null) {
                View row = AppHelpers.inflateView(viewGroup, R.layout.button_row, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(row, "button");
                return new ButtonViewHolder(row);
            }
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // The cast runs first, so a holder of another type throws ClassCastException, while a
            // null holder reaches the parameter check at the end.
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            if (buttonViewHolder != null) {
                // The position indexes buttonList directly, and RecyclerView binds only positions
                // below getItemCount, so with the two entries from onCreate the index is 0 or 1.
                ButtonName buttonName = this.buttonList.get(i);
                Intrinsics.checkExpressionValueIsNotNull(buttonName, "buttonList[position]");
                View view = buttonViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.tv_button);
                Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tv_button");
                textView.setText(buttonName.name);
                // Recycled rows get a fresh listener on each bind, so the listener carries the
                // position the row currently shows.
                buttonViewHolder.itemView.setOnClickListener(new ButtonListener(this, i));
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_button);
        // Tapping the play button starts ButtonDemo as a new activity.
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedViewById(ViewIds.play_button);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(Button.this, ButtonDemo.class);
                Button.this.startActivity(intent);
            }
        });
        // The two entries below give the list exactly two rows.
        ArrayList<ButtonName> arrayList = new ArrayList<>();
        arrayList.add(new ButtonName("MainActivity.kt"));
        arrayList.add(new ButtonName("activity_main.xml"));
        ButtonAdapter buttonAdapter = new ButtonAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.button_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "button_list");
        // Orientation 1 is RecyclerView's vertical layout, and false keeps the items in their
        // normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This second lookup of the same id is answered from viewCache.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.button_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "button_list");
        recyclerView2.setAdapter(buttonAdapter);
        // Initialization status is ignored by the listener, and the ad request is built and loaded
        // straight after.
        MobileAds.initialize(this, ButtonNoOpInitListener.INSTANCE);
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findCachedViewById(ViewIds.adbutton)).loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        ((AdView) findCachedViewById(ViewIds.adbutton)).destroy();
        // The ad view is destroyed before the base class tears the activity down.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) findCachedViewById(ViewIds.adbutton)).pause();
        // The ad is paused before the base pause runs, so it stops while the activity is still in
        // the foreground.
        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad resumes only after the base resume, mirroring the order in onPause.
        super.onResume();
        ((AdView) findCachedViewById(ViewIds.adbutton)).resume();
    }

    /**
     * On a miss it calls findViewById and stores the result. A null result is stored too, but get
     * returns null for it, so the next call searches the hierarchy again. For example, the first
     * lookup of button_list searches the layout and the second returns the cached view.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
