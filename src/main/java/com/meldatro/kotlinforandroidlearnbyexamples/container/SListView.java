/*
 * Shows a two-row list of file names for the simple ListView example and opens the SList activity
 * when the floating action button is tapped. onCreate installs the layout, title and button
 * listener, then builds SListAdapter over the names and attaches it, with a LinearLayoutManager,
 * to the slist_list view. findCachedView memoizes findViewById per ID and must follow
 * setContentView. For each position the adapter inflates slistview_row, writes the name into
 * tv_slist and sets an SListViewLinkListener holding the adapter and that position.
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
import com.meldatro.kotlinforandroidlearnbyexamples.demo.SList;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import sample.container.SListViewLinkListener;
import sample.container.SListViewName;

public final class SListView extends AppCompatActivity {
    /**
     * Null until the first findCachedView call creates it; holds each looked-up view under its int
     * ID.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slist_view);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Simple ListView");
        }

        // play_slist 연결
        ((FloatingActionButton)this.findCachedView(ViewIds.play_slist)).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // activity 화면변경
                Intent intent = new Intent(SListView.this, SList.class);
                // Launched from the activity itself, so this screen stays beneath SList in the
                // back stack.
                SListView.this.startActivity(intent);
            }
        }));

        //리스트 생성
        ArrayList<SListViewName> arrayList = new ArrayList<>();
        arrayList.add(new SListViewName("MainActivity.kt"));
        // Two entries: position 0 is "MainActivity.kt", position 1 "activity_main.xml".
        arrayList.add(new SListViewName("activity_main.xml"));

        // slistAdapter에 인자값을 넣어서 생성자 생성
        SListView.SListAdapter slistAdapter = new
                SListView.SListAdapter(arrayList, this);

        RecyclerView ryc = (RecyclerView)this.findCachedView(ViewIds.slist_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc, "slist_list");
        // LinearLayoutManager 연결
        ryc.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Second lookup of slist_list, served from viewCache, so the adapter goes onto the same
        // view that received the layout manager.
        RecyclerView ryc2 = (RecyclerView)this.findCachedView(ViewIds.slist_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc2, "slist_list");
        // Adepter(클래스) 연결
        ryc2.setAdapter(slistAdapter);


    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // get on a missing key returns null, which is the signal to search the layout and store
        // the result.
        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }
        return cachedView;
    }

    //slist_list RecyclerView 어댑터
    public static final class SListAdapter extends RecyclerView.Adapter {
        /**
         * Public final reference to the activity's list, not a copy; anything holding the adapter,
         * such as each row's link listener, can read it.
         */
        public final ArrayList<SListViewName> items;
        public final Context context;

        @Override
        public int getItemCount() {
            // Two names give two rows; an empty list would give none and no bind calls.
            return this.items.size();
        }

        // 리스트 객체 생성
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent==null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            }

            View itemView =  AppHelpers.inflateView(parent, R.layout.slistview_row, parent, false);

            // Throws IllegalStateException if inflateView returned null, so SListViewHolder never
            // gets a null row.
            Intrinsics.checkExpressionValueIsNotNull( itemView, "image");
            return new SListView.SListAdapter.SListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder==null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }

            // position must lie in 0 to size-1; position 1 yields "activity_main.xml", and
            // anything past that throws IndexOutOfBoundsException.
            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull( item, "slistList[position]");
            SListViewName reName = (SListViewName)item;
            TextView nameView = (TextView)holder.itemView.findViewById(ViewIds.tv_slist);
            Intrinsics.checkExpressionValueIsNotNull( nameView, "itemView.tv_slist");
            nameView.setText(reName.name);
            // Set anew on each bind so a reused row's listener carries the position it now
            // displays.
            holder.itemView.setOnClickListener(new SListViewLinkListener(this, position));
        }

        public SListAdapter(ArrayList<SListViewName> slistList, Context context) {
            super();
            if (slistList==null) {
                Intrinsics.checkParameterIsNotNull(slistList, "slistList");
                throw null;
            }
            if (context==null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            this.items = slistList;
            this.context = context;
        }

        // 뷰홀더
        public static final class SListViewHolder extends RecyclerView.ViewHolder {

            /**
             * Only passes the row to RecyclerView.ViewHolder; children are found through itemView
             * at bind time.
             */
            public SListViewHolder( View itemView) {
                super(itemView);
                if (itemView==null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }

    }
}
