/*
 * Lists two file names for the DatePicker-with-DialogFragment example and opens CDatePicker when
 * the floating action button is tapped. onCreate sets the layout and title, wires the button,
 * builds CDateName entries and wraps them in CDateAdapter, which is attached with a
 * LinearLayoutManager to the cdate_list view. findCachedView memoizes findViewById per ID and
 * relies on setContentView having run. Binding inflates cdate_row, writes getName() into tv_cdate
 * and gives each row a CDateLinkListener holding the adapter and the row's position.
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
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CDatePicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import sample.date.CDateLinkListener;
import sample.date.CDateName;

public final class CDate extends AppCompatActivity {
    /**
     * Null until findCachedView first needs it; afterwards maps each int view ID to its View.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cdate);

        ActionBar actionBar = this.getSupportActionBar();
        // Skipped quietly when the theme gives no action bar, since getSupportActionBar then
        // returns null.
        if (actionBar != null) {
            actionBar.setTitle("DatePicker With DialogFragment");
        }

        // play_cdate 연결
        ((FloatingActionButton) this.findCachedView(ViewIds.play_cdate)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // activity 화면변경
                Intent intent = new Intent(CDate.this, CDatePicker.class);
                // Opens CDatePicker on top; this activity is not finished, so Back returns here.
                CDate.this.startActivity(intent);
            }
        });

        //리스트 생성
        ArrayList<CDateName> arrayList = new ArrayList<>();
        arrayList.add(new CDateName("MainActivity.kt"));
        // Two entries, so getItemCount reports 2 and positions are 0 and 1.
        arrayList.add(new CDateName("activity_main.xml"));


        // cdate_list 어댑터 생성
        CDateAdapter dateAdapter = new
                CDateAdapter(arrayList, this);

        // cdate_list RecyclerView 연결
        RecyclerView ryc = (RecyclerView)this.findCachedView(ViewIds.cdate_list);
        // Fails with IllegalStateException naming cdate_list if the layout has no such view.
        Intrinsics.checkExpressionValueIsNotNull(ryc, "cdate_list");
        // LinearLayoutManager 연결
        ryc.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Cache hit: same object as ryc, so adapter and layout manager land on one RecyclerView.
        RecyclerView ryc2 = (RecyclerView)this.findCachedView(ViewIds.cdate_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc2, "cdate_list");
        // Adepter(클래스) 연결
        ryc2.setAdapter(dateAdapter);

    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The first call for an ID finds nothing here and searches the layout; later calls for
        // that ID return the stored view without searching.
        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }


    //cdate_list RecyclerView 어댑터
    public static final class CDateAdapter extends RecyclerView.Adapter {
        public final ArrayList<CDateName> items;
        /**
         * Public final, so the CDateLinkListener given this adapter can read it along with items.
         */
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
                throw null;
            }

            View itemView = AppHelpers.inflateView(parent, R.layout.cdate_row, parent, false);

            // Checks the inflated row before wrapping it, so CDateViewHolder is not built around a
            // null.
            Intrinsics.checkExpressionValueIsNotNull( itemView, "image");
            return new CDate.CDateAdapter.CDateViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder==null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }

            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull( item, "dateList[position]");
            CDateName reName = (CDateName)item;
            // Row children are looked up on each bind because the holder stores no references.
            TextView nameView = (TextView)holder.itemView.findViewById(ViewIds.tv_cdate);
            Intrinsics.checkExpressionValueIsNotNull( nameView, "itemView.tv_cdate");
            // cdate_row 에 이름 적용
            nameView.setText(reName.getName());
            // Replaced on every bind, so a reused row's listener carries the position just bound;
            // for position 1 that is the "activity_main.xml" row.
            holder.itemView.setOnClickListener(new CDateLinkListener(this, position));
        }

        public CDateAdapter( ArrayList<CDateName> dateList, Context context) {
            super();
            if (dateList==null) {
                Intrinsics.checkParameterIsNotNull(dateList, "dateList");
                throw null;
            }
            // Second required argument; a null throws from Intrinsics before items or context is
            // set.
            if (context==null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            this.items = dateList;
            this.context = context;
        }

        // 뷰홀더
        public static final class CDateViewHolder extends RecyclerView.ViewHolder {
            public CDateViewHolder(View itemView) {
                super(itemView);
                if (itemView==null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }

    }
}
