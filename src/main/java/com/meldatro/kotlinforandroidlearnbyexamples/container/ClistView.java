/*
 * Shows a list of four file names and opens the Clist activity when the floating action button is
 * tapped. onCreate sets the layout and title, wires the button, builds the names, wraps them in
 * ClistAdapter and attaches that adapter with a LinearLayoutManager to the clist_list view. Every
 * view lookup goes through findCachedView, which memoizes findViewById per ID, so it relies on
 * setContentView having run. The adapter inflates a row per name, writes the name into it and
 * gives it a click listener built from the adapter and the row's position.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.container;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AppHelpers;

import app.sample.examples.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Clist;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import sample.container.ClistViewLinkListener;
import sample.container.ClistViewName;

public final class ClistView extends AppCompatActivity {
    /**
     * Raw map from boxed view ID to the View found for it; stays null until findCachedView first
     * runs and creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clist_view);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Food List");
        }

        // play_clist 연결
        ((FloatingActionButton) this.findCachedView(ViewIds.play_clist)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // activity 화면 변경
                Intent intent = new Intent(ClistView.this, Clist.class);
                ClistView.this.startActivity(intent);
            }
        });

        //리스트 생성
        ArrayList<ClistViewName> arrayList = new ArrayList<>();
        arrayList.add(new ClistViewName("MainActivity.kt"));
        arrayList.add(new ClistViewName("Model.kt"));
        arrayList.add(new ClistViewName("activity_main.xml"));
        arrayList.add(new ClistViewName("row.xml"));



        // ClistAdapter에 인자값을 넣어서 생성자 생성
        ClistView.ClistAdapter adapter = new
                ClistView.ClistAdapter(arrayList, this);



        // clist_list RecyclerView 연결
        RecyclerView ryc = (RecyclerView)this.findCachedView(ViewIds.clist_list);
        // Throws IllegalStateException naming clist_list if the layout lacks that view, so the
        // failure points here rather than at setLayoutManager.
        Intrinsics.checkExpressionValueIsNotNull(ryc, "clist_list");
        // LinearLayoutManager 연결
        ryc.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Same ID as above, so this returns the instance cached by the first lookup; ryc2 and ryc
        // are one object.
        RecyclerView ryc2 = (RecyclerView)this.findCachedView(ViewIds.clist_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc2, "clist_list");
        // Adepter(클래스) 연결
        ryc2.setAdapter(adapter);

    }

    /**
     * Searches with findViewById only when the cache holds no non-null entry. Example: the first
     * call for clist_list searches and stores the view, and the second returns it from the map; a
     * null result is stored but reads back as null, so the search repeats on the next call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    //clist_list RecyclerView 어댑터
    public static final class ClistAdapter extends RecyclerView.Adapter {
        public final ArrayList<ClistViewName> items;
        /**
         * Public, so the link listener, which receives this adapter on each bind, can reach items
         * and context through it.
         */
        public final Context context;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        // 리스트 객체 생성
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // checkParameterIsNotNull throws for a null argument, so the throw after it is not
            // reached; the same pattern guards each parameter in this adapter and its holder.
            if (parent==null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            }

            View itemView =  AppHelpers.inflateView(parent, R.layout.clistview_row, parent, false);
            Intrinsics.checkExpressionValueIsNotNull( itemView, "image");
            return new ClistView.ClistAdapter.ClistViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder==null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }

            // position indexes items directly: position 2 shows "activity_main.xml" and 3 shows
            // "row.xml"; an index at or past size makes ArrayList.get throw
            // IndexOutOfBoundsException.
            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull( item, "clistList[position]");
            ClistViewName reName = (ClistViewName)item;
            TextView nameView = (TextView)holder.itemView.findViewById(ViewIds.tv_clist);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.tv_clist");
            nameView.setText(reName.name);
            // A fresh listener is set on every bind, replacing the one from the row's earlier use,
            // so a recycled row carries its current position.
            holder.itemView.setOnClickListener(new ClistViewLinkListener(this, position));
        }

        public ClistAdapter(ArrayList<ClistViewName> clistList, Context context) {
            super();
            if (clistList == null) {
                Intrinsics.checkParameterIsNotNull(clistList, "clistList");
                throw null;
            }
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            this.items = clistList;
            this.context = context;
        }

        // 뷰홀더
        public static final class ClistViewHolder extends RecyclerView.ViewHolder {
            public ClistViewHolder( View itemView) {

                super(itemView);
                if (itemView==null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }

    }
}
