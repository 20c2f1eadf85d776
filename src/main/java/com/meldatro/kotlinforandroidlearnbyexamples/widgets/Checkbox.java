/*
 * Shows the CheckBox lesson screen: a vertical list of file names, a floating play button that
 * launches CheckBoxDemo, and a banner ad. onCreate connects the list to CheckboxAdapter, whose
 * rows show each CheckName's name and give row clicks to a CheckboxListener made from the adapter
 * and position. All view lookups go through findCachedViewById, which builds viewCache on demand.
 * The ad view is loaded once in onCreate and then paused, resumed and destroyed along with the
 * activity lifecycle.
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
import app.widgets.listeners.CheckName;
import app.widgets.listeners.CheckboxListener;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CheckBoxDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class Checkbox extends AppCompatActivity {
    /**
     * Holds views of this activity keyed by boxed id, and is allocated on the first lookup.
     */
    public HashMap viewCache;

    /**
     * The adapter keeps the caller's list itself rather than a copy, so item count and binding
     * follow its current contents.
     */
    public static final class CheckboxAdapter extends RecyclerView.Adapter {
        public final ArrayList<CheckName> checkList;
        public final Context context;

        public static final class CheckboxViewHolder extends RecyclerView.ViewHolder {
            public CheckboxViewHolder(View view) {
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
         * A null list or a null context fails the parameter check and throws before any field is
         * assigned.
         */
        public CheckboxAdapter(ArrayList<CheckName> arrayList, Context context) {
            if (arrayList == null) {
                Intrinsics.checkParameterIsNotNull(arrayList, "checkList");
                throw null;
            } else if (context != null) {
                this.checkList = arrayList;
                this.context = context;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
        }

        @Override
        public int getItemCount() {
            return this.checkList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Rows are built from R.layout.check_row against the given parent, and a missing
            // parent throws through the parameter check.
            if (viewGroup != null) {
                View row = AppHelpers.inflateView(viewGroup, R.layout.check_row, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(row, "check");
                return new CheckboxViewHolder(row);
            }
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // The cast comes before the null test, so a wrong holder type fails with
            // ClassCastException and only a null holder reaches the parameter check.
            CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) holder;
            if (checkboxViewHolder != null) {
                // The position is used directly as a list index, and RecyclerView binds only
                // positions below getItemCount, so with the two items added in onCreate it is 0 or
                // 1.
                CheckName checkName = this.checkList.get(i);
                Intrinsics.checkExpressionValueIsNotNull(checkName, "checkList[position]");
                View view = checkboxViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.tv_check);
                Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tv_check");
                textView.setText(checkName.name);
                // The click listener is replaced on every bind, so a recycled row never keeps a
                // listener for the position it showed before.
                checkboxViewHolder.itemView.setOnClickListener(new CheckboxListener(this, i));
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_box);
        // The play button opens CheckBoxDemo when tapped.
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedViewById(ViewIds.play_check);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(Checkbox.this, CheckBoxDemo.class);
                Checkbox.this.startActivity(intent);
            }
        });
        // Exactly two entries are added, so the list shows two rows.
        ArrayList<CheckName> arrayList = new ArrayList<>();
        arrayList.add(new CheckName("MainActivity.kt"));
        arrayList.add(new CheckName("activity_main.xml"));
        CheckboxAdapter checkboxAdapter = new CheckboxAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.check_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "check_list");
        // Orientation 1 selects RecyclerView's vertical layout, and false keeps the items in
        // normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Repeating the lookup returns the view cached by the call above.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.check_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "check_list");
        recyclerView2.setAdapter(checkboxAdapter);
        // The listener ignores initialization status, and the ad request is built and loaded right
        // after the initialize call.
        MobileAds.initialize(this, CheckboxNoOpInitListener.INSTANCE);
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findCachedViewById(ViewIds.adcheck)).loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        ((AdView) findCachedViewById(ViewIds.adcheck)).destroy();
        // The ad view is destroyed first, before the base class finishes tearing the activity
        // down.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) findCachedViewById(ViewIds.adcheck)).pause();
        // The ad is paused before the base pause, while the activity is still active.
        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad resumes after the base resume, the reverse of the order used in onPause.
        super.onResume();
        ((AdView) findCachedViewById(ViewIds.adcheck)).resume();
    }

    /**
     * A miss falls back to findViewById and caches the result. A null result is cached as well,
     * yet it reads back as a miss, so the next call searches again. For example, the first lookup
     * of check_list searches the layout and the second returns the cached view.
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
