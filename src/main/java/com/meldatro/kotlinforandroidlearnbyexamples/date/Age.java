/*
 * Lists two file names for the age calculator example and opens AgeCal from the floating action
 * button. onCreate sets the layout and title, wires the button, builds CDateName entries and
 * attaches AgeAdapter with a LinearLayoutManager to the age_list view; all lookups go through
 * findCachedView, which caches findViewById results per ID after setContentView. AgeAdapter reuses
 * the cdate_row layout and tv_cdate text view, reading each name via getName(), but gives every
 * row an AgeLinkListener built from the adapter and its position.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.date;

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
import com.meldatro.kotlinforandroidlearnbyexamples.demo.AgeCal;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import sample.date.AgeLinkListener;
import sample.date.CDateName;

public final class Age extends AppCompatActivity {
    /**
     * Lazily created view memo shared by every findCachedView call in this activity.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);

        ActionBar actionBar = this.getSupportActionBar();
        // No action bar under the current theme means no title is set, without an error.
        if (actionBar != null) {
            actionBar.setTitle("Age Calculator");
        }

        // play_age 연결
        ((FloatingActionButton) this.findCachedView(ViewIds.play_age)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // activity 화면변경
                Intent intent = new Intent(Age.this, AgeCal.class);
                // Starts AgeCal without finishing this activity, so this list remains below it.
                Age.this.startActivity(intent);
            }
        });

        //리스트 생성
        ArrayList<CDateName> arrayList = new ArrayList<>();
        arrayList.add(new CDateName("MainActivity.kt"));
        // Two names, so age_list shows two rows: "MainActivity.kt" then "activity_main.xml".
        arrayList.add(new CDateName("activity_main.xml"));

        // age_list 어댑터 생성
        Age.AgeAdapter dateAdapter = new
                Age.AgeAdapter(arrayList, this);

        // age_list RecyclerView 연결
        RecyclerView ryc = (RecyclerView)this.findCachedView(ViewIds.age_list);
        // Throws IllegalStateException mentioning age_list if the view is absent, before
        // setLayoutManager could fail on null.
        Intrinsics.checkExpressionValueIsNotNull(ryc, "age_list");
        // LinearLayoutManager 연결
        ryc.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Answered from viewCache, so this is the same RecyclerView that just received its layout
        // manager.
        RecyclerView ryc2 = (RecyclerView)this.findCachedView(ViewIds.age_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc2, "age_list");
        // Adepter(클래스) 연결
        ryc2.setAdapter(dateAdapter);

    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed Integers; a missing key and a cached null both read as null here and
        // trigger a fresh search.
        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    //age_list RecyclerView 어댑터
    public static final class AgeAdapter extends RecyclerView.Adapter {
        /**
         * Shares the activity's list by reference; getItemCount and binding read it directly.
         */
        public final ArrayList<CDateName> items;
        public final Context context;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        // tv_cdate 리스트 객체 생성
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent==null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                // Not reached: checkParameterIsNotNull already throws for a null parent.
                throw null;
            }

            View itemView = AppHelpers.inflateView(parent, R.layout.cdate_row, parent, false);

            Intrinsics.checkExpressionValueIsNotNull( itemView, "image");
            return new AgeAdapter.AgeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder==null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }

            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull( item, "dateList[position]");
            // The item at position 0 becomes "MainActivity.kt" in the row; positions at or past
            // size throw from ArrayList.get.
            CDateName reName = (CDateName)item;
            TextView nameView = (TextView)holder.itemView.findViewById(ViewIds.tv_cdate);
            Intrinsics.checkExpressionValueIsNotNull( nameView, "itemView.tv_cdate");
            // cdate_row 에 이름 적용
            nameView.setText(reName.getName());
            // Set on each bind, so a recycled row drops its old listener and carries its current
            // position.
            holder.itemView.setOnClickListener(new AgeLinkListener(this, position));
        }

        public AgeAdapter( ArrayList<CDateName> dateList, Context context) {
            super();
            if (dateList==null) {
                Intrinsics.checkParameterIsNotNull(dateList, "dateList");
                throw null;
            }
            // A null context throws here after the list check, before either field is assigned.
            if (context==null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            this.items = dateList;
            this.context = context;
        }

        // 뷰홀더
        public static final class AgeViewHolder extends RecyclerView.ViewHolder {
            public AgeViewHolder(View itemView) {
                super(itemView);
                if (itemView==null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }

    }
}
