/*
 * Lists five entries for the Recyclerview+cardview example and opens the Recyclerview activity
 * from the floating action button. onCreate sets the layout, wires the button, sets the title,
 * fills an ArrayList of RecyclerName and hands it to RecyclerAdapter, which is attached with a
 * LinearLayoutManager to the recycler_list view. Views are fetched through findCachedView, a
 * per-ID memo of findViewById that depends on setContentView running first. Each bound row shows
 * one name and gets a RecyclerLinkListener built from the adapter and its position.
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
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Recyclerview;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import sample.container.RecyclerLinkListener;
import sample.container.RecyclerName;

public final class Recycler extends AppCompatActivity {
    /**
     * Filled lazily by findCachedView; keys are autoboxed int IDs, so lookups with the same ID hit
     * the same entry.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);

        ActionBar actionBar = this.getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so each title
        // write is guarded.
        if (actionBar!=null) {
            actionBar.setTitle("");
        } 

        // play_recycler 연결
        ((FloatingActionButton)this.findCachedView(ViewIds.play_recycler)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // acitivity 화면변경
                Intent intent = new Intent(Recycler.this, Recyclerview.class);
                // Starts Recyclerview on top of this activity without finishing it, so Back
                // returns to this list.
                Recycler.this.startActivity(intent);
            }
        });

        ActionBar actionBar2 = this.getSupportActionBar();
        if (actionBar2!=null) {
            // This second write replaces the empty title set above, so the bar shows
            // "Recyclerview+cardview".
            actionBar2.setTitle("Recyclerview+cardview");
        }

        //리스트 생성
        ArrayList<RecyclerName> arrayList = new ArrayList<>();
        arrayList.add(new RecyclerName("MainActivity.kt"));
        arrayList.add(new RecyclerName("Model.kt"));
        arrayList.add(new RecyclerName("activity_main.xml"));
        arrayList.add(new RecyclerName("row.xml"));
        // Five rows, so getItemCount returns 5 and positions run 0 to 4, with "Implementation"
        // last.
        arrayList.add(new RecyclerName("Implementation"));

        // ReAdapter에 인자값을 넣어서 생성자 생성
        Recycler.RecyclerAdapter adapter = new
                Recycler.RecyclerAdapter(arrayList, this);

        // recycler_list RecyclerView 연결
        RecyclerView ryc = (RecyclerView)this.findCachedView(ViewIds.recycler_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc, "recycler_list");
        // LinearLayoutManager 연결
        ryc.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView ryc2 = (RecyclerView)this.findCachedView(ViewIds.recycler_list);
        // Returns the view cached by the previous lookup rather than searching again; both checks
        // throw IllegalStateException if the layout lacks recycler_list.
        Intrinsics.checkExpressionValueIsNotNull(ryc2, "recycler_list");
        // Adepter(클래스) 연결
        ryc2.setAdapter(adapter);
    }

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

    //recycler_list RecyclerView 어댑터
    public static final class RecyclerAdapter extends RecyclerView.Adapter {
        /**
         * Stored by reference, not copied, so the adapter reads whatever the activity's list
         * holds.
         */
        public final ArrayList<RecyclerName> items;
        public final Context context;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        // 리스트 객체 생성
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent==null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            }
            View itemView =  AppHelpers.inflateView(parent, R.layout.recycler_row, parent, false);
            // A null inflation result fails here with IllegalStateException, before a holder is
            // built around it.
            Intrinsics.checkExpressionValueIsNotNull( itemView, "container");
            return new Recycler.RecyclerAdapter.RecyclerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder==null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }

            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull( item, "recyclerList[position]");
            RecyclerName reName = (RecyclerName)item;
            // The text view is searched in the row on every bind, since RecyclerViewHolder keeps
            // no reference to it.
            TextView nameView = (TextView)holder.itemView.findViewById(ViewIds.tv_recycler);
            Intrinsics.checkExpressionValueIsNotNull( nameView, "itemView.tv_recycler");
            // recycler_row 에 이름 적용
            nameView.setText(reName.name);
            // A new listener on each bind replaces the previous one, so a recycled row reports the
            // position it now shows.
            holder.itemView.setOnClickListener(new RecyclerLinkListener(this, position));
        }

        public RecyclerAdapter( ArrayList<RecyclerName> recyclerList,  Context context) {
            super();
            // Both arguments are checked before any field is set; a null throws from Intrinsics
            // and the following throw is not reached.
            if (recyclerList==null) {
                Intrinsics.checkParameterIsNotNull(recyclerList, "recyclerList");
                throw null;
            }
            if (context==null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            this.items = recyclerList;
            this.context = context;
        }

        // 뷰홀더
        public static final class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder( View itemView) {

                super(itemView);
                if (itemView==null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }

    }
}
