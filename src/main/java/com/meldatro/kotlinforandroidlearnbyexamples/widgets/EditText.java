/*
 * Shows the EditText lesson screen: a vertical list of file names, a floating play button that
 * opens EditDemo, and a banner ad. onCreate sets up EditTextAdapter, whose rows show each
 * EditTextName's name and route row clicks to an EditTextListener built from the adapter and row
 * position. View lookups go through findCachedViewById, which fills viewCache as ids are
 * requested. The ad view is loaded in onCreate, then paused, resumed and destroyed as the activity
 * moves through its lifecycle.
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
import app.widgets.listeners.EditTextListener;
import app.widgets.listeners.EditTextName;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.EditDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class EditText extends AppCompatActivity {
    /**
     * Caches views of this activity under boxed ids, and is created lazily on the first lookup.
     */
    public HashMap viewCache;

    /**
     * The adapter works on the caller's own list, so later changes to that list show up in the
     * count and in later binds.
     */
    public static final class EditTextAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final ArrayList<EditTextName> editList;

        public static final class EditTextViewHolder extends RecyclerView.ViewHolder {
            public EditTextViewHolder(View view) {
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
         * Each argument is checked, and a null list or context throws before the fields are set.
         */
        public EditTextAdapter(ArrayList<EditTextName> arrayList, Context context) {
            if (arrayList == null) {
                Intrinsics.checkParameterIsNotNull(arrayList, "editList");
                throw null;
            } else if (context != null) {
                this.editList = arrayList;
                this.context = context;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
        }

        @Override
        public int getItemCount() {
            return this.editList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Rows are built from R.layout.edittext_row with the parent, and a null parent ends in
            // the parameter check's exception.
            if (viewGroup != null) {
                View view = AppHelpers.inflateView(viewGroup, R.layout.edittext_row, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                return new EditTextViewHolder(view);
            }
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // Because the cast happens first, a holder of another class throws ClassCastException,
            // and a null one falls to the parameter check.
            EditTextViewHolder editTextViewHolder = (EditTextViewHolder) holder;
            if (editTextViewHolder != null) {
                // The position indexes editList directly, and RecyclerView only binds positions
                // under getItemCount, so the two items from onCreate give index 0 or 1.
                EditTextName editTextName = this.editList.get(i);
                Intrinsics.checkExpressionValueIsNotNull(editTextName, "editList[position]");
                View view = editTextViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.tv_edittext);
                Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tv_edittext");
                textView.setText(editTextName.name);
                // Each bind installs a new listener, so a recycled row always reports the position
                // it now displays.
                editTextViewHolder.itemView.setOnClickListener(new EditTextListener(this, i));
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_text);
        // A tap on the play button starts EditDemo.
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedViewById(ViewIds.play_edit);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(EditText.this, EditDemo.class);
                EditText.this.startActivity(intent);
            }
        });
        // Two entries are added, giving the list two rows.
        ArrayList<EditTextName> arrayList = new ArrayList<>();
        arrayList.add(new EditTextName("MainActivity.kt"));
        arrayList.add(new EditTextName("activity_main.xml"));
        EditTextAdapter editTextAdapter = new EditTextAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.edit_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "edit_list");
        // Orientation 1 is RecyclerView's vertical layout, and false leaves the item order
        // unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This lookup repeats the id above and is served from viewCache.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.edit_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "edit_list");
        recyclerView2.setAdapter(editTextAdapter);
        // Initialization status is ignored, and the ad request is built and loaded without waiting
        // for it.
        MobileAds.initialize(this, EditTextNoOpInitListener.INSTANCE);
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findCachedViewById(ViewIds.adedit)).loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        ((AdView) findCachedViewById(ViewIds.adedit)).destroy();
        // The ad view is destroyed before the base class destroys the activity.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) findCachedViewById(ViewIds.adedit)).pause();
        // The ad is paused ahead of the base pause, while the activity is still visible.
        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad resumes after the base resume, matching the order used in onPause in reverse.
        super.onResume();
        ((AdView) findCachedViewById(ViewIds.adedit)).resume();
    }

    /**
     * On a miss this searches with findViewById and stores the result. A null result is stored but
     * looks like a miss, so it is searched again on the next call. For example, the first lookup
     * of edit_list walks the layout and the second returns the cached view.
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
