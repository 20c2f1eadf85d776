package com.meldatro.kotlinforandroidlearnbyexamples.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import b.b.k.m;

import c.c.b.a.a.e_2;
import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

import app.widgets.listeners.TextViewListener;
import app.widgets.listeners.TextViewName;
import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.TextViewDemo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import d.m.c.h;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists two file names, opens TextViewDemo from the play button, and shows a banner ad.
 * This class's name hides android.widget.TextView, so the widget is named in full below.
 */
public final class TextView extends m {
    public HashMap viewCache;

    /**
     * One row per TextViewName, in list order. The list is kept by reference, not copied.
     */
    public static final class TextViewAdapter extends RecyclerView.g {
        public final ArrayList<TextViewName> textViewList;
        public final Context context;

        public static final class TextViewViewHolder extends RecyclerView.d0 {
            public TextViewViewHolder(View view) {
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

        public TextViewAdapter(ArrayList<TextViewName> arrayList, Context context) {
            if (arrayList == null) {
                h.a("textViewList");
                throw null;
            } else if (context != null) {
                this.textViewList = arrayList;
                this.context = context;
            } else {
                h.a("context");
                throw null;
            }
        }

        @Override
        public int a() {
            return this.textViewList.size();
        }

        @Override
        public RecyclerView.d0 b(ViewGroup viewGroup, int i) {
            if (viewGroup != null) {
                // The row is inflated without being attached; the RecyclerView adds it itself.
                View row = AppHelpers.inflateView(viewGroup, R.layout.textview_row, viewGroup, false);
                h.a(row, "row");
                return new TextViewViewHolder(row);
            }
            h.a("parent");
            throw null;
        }

        @Override
        public void b(RecyclerView.d0 holder, int i) {
            TextViewViewHolder textViewViewHolder = (TextViewViewHolder) holder;
            if (textViewViewHolder != null) {
                TextViewName textViewName = this.textViewList.get(i);
                h.a(textViewName, "textViewList[position]");
                View view = textViewViewHolder.a;
                h.a(view, "itemView");
                android.widget.TextView textView = (android.widget.TextView) view.findViewById(R.id.tv_textview);
                h.a(textView, "itemView.tv_textview");
                textView.setText(textViewName.name);
                textViewViewHolder.a.setOnClickListener(new TextViewListener(this, i));
                return;
            }
            h.a("holder");
            throw null;
        }
    }

    /**
     * Ignores the initialization status; the ad is requested without waiting for it.
     */
    public static final class NoOpInitListener implements c_2 {
        public static final NoOpInitListener INSTANCE = new NoOpInitListener();

        @Override
        public final void a(b_2 status) {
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
        h.a(recyclerView, "textview_list");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.textview_list);
        h.a(recyclerView2, "textview_list");
        recyclerView2.setAdapter(textViewAdapter);
        MobileAds.initialize(this, NoOpInitListener.INSTANCE);
        e_2 adRequest = new e_2.a_2().a();
        ((AdView) findCachedViewById(R.id.adtextview)).a(adRequest);
    }

    @Override
    public void onDestroy() {
        ((AdView) findCachedViewById(R.id.adtextview)).a();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) findCachedViewById(R.id.adtextview)).b();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AdView) findCachedViewById(R.id.adtextview)).c();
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
