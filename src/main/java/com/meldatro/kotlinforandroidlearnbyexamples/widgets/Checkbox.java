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

import b.b.k.m;

import c.c.b.a.a.e_2;

import code.learning.examples.ViewIds;
import app.widgets.listeners.CheckName;
import app.widgets.listeners.CheckboxListener;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CheckBoxDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import d.m.c.h;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists two file names, opens CheckBoxDemo from the play button, and shows a banner ad.
 */
public final class Checkbox extends m {
    public HashMap viewCache;

    /**
     * One row per CheckName, in list order. The list is kept by reference, not copied.
     */
    public static final class CheckboxAdapter extends RecyclerView.g {
        public final ArrayList<CheckName> checkList;
        public final Context context;

        public static final class CheckboxViewHolder extends RecyclerView.d0 {
            public CheckboxViewHolder(View view) {
                super(requireItemView(view));
            }

            // Parameter check that has to run before the superclass constructor
            private static View requireItemView(View view) {
                if (view == null) {
                    h.a("itemView");
                    throw null;
                }
                return view;
            }
        }

        public CheckboxAdapter(ArrayList<CheckName> arrayList, Context context) {
            if (arrayList == null) {
                h.a("checkList");
                throw null;
            } else if (context != null) {
                this.checkList = arrayList;
                this.context = context;
            } else {
                h.a("context");
                throw null;
            }
        }

        @Override
        public int a() {
            // An empty list shows no rows.
            return this.checkList.size();
        }

        @Override
        public RecyclerView.d0 b(ViewGroup viewGroup, int i) {
            if (viewGroup != null) {
                // The row is inflated without being attached; the RecyclerView adds it itself.
                View row = AppHelpers.inflateView(viewGroup, R.layout.check_row, viewGroup, false);
                h.a(row, "check");
                return new CheckboxViewHolder(row);
            }
            h.a("parent");
            throw null;
        }

        @Override
        public void b(RecyclerView.d0 holder, int i) {
            CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) holder;
            if (checkboxViewHolder != null) {
                CheckName checkName = this.checkList.get(i);
                h.a(checkName, "checkList[position]");
                View view = checkboxViewHolder.a;
                h.a(view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.tv_check);
                h.a(textView, "itemView.tv_check");
                textView.setText(checkName.name);
                checkboxViewHolder.a.setOnClickListener(new CheckboxListener(this, i));
                return;
            }
            h.a("holder");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_box);
        // setContentView must run first. Before it, the lookup returns null and setting the
        // listener throws NullPointerException.
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedViewById(ViewIds.play_check);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(Checkbox.this, CheckBoxDemo.class);
                Checkbox.this.startActivity(intent);
            }
        });
        ArrayList<CheckName> arrayList = new ArrayList<>();
        arrayList.add(new CheckName("MainActivity.kt"));
        arrayList.add(new CheckName("activity_main.xml"));
        CheckboxAdapter checkboxAdapter = new CheckboxAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.check_list);
        h.a(recyclerView, "check_list");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.check_list);
        h.a(recyclerView2, "check_list");
        recyclerView2.setAdapter(checkboxAdapter);
        // The ignoring listener means the ad is requested right away, without waiting for
        // initialization to finish.
        MobileAds.initialize(this, CheckboxNoOpInitListener.INSTANCE);
        e_2 adRequest = new e_2.a_2().a();
        ((AdView) findCachedViewById(ViewIds.adcheck)).a(adRequest);
    }

    @Override
    public void onDestroy() {
        ((AdView) findCachedViewById(ViewIds.adcheck)).a();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) findCachedViewById(ViewIds.adcheck)).b();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad call runs after the superclass resume, mirroring the pause order.
        super.onResume();
        ((AdView) findCachedViewById(ViewIds.adcheck)).c();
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
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
