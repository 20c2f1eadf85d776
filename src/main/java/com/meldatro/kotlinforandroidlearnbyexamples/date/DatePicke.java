/*
 * Lists two file names for the DatePicker example and opens the DatePicker activity from the
 * floating action button. onCreate sets activity_date_picker2 and the title, wires the button,
 * builds DatePickerName entries and attaches DatePickeAdapter, with a LinearLayoutManager, to the
 * datepicker_list view. View lookups go through findCachedView, which stores each findViewById
 * result by ID and so must run after setContentView. The adapter inflates datepicker_row per name,
 * writes the name field into tv_datepicker and hands each row a DatePickerLinkListener with the
 * adapter and position.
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
import com.meldatro.kotlinforandroidlearnbyexamples.demo.DatePicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import sample.date.DatePickerLinkListener;
import sample.date.DatePickerName;

public final class DatePicke extends AppCompatActivity {
    /**
     * Keyed by autoboxed int view IDs; created on first use by findCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findCachedView call, since lookups search the view tree this
        // installs.
        setContentView(R.layout.activity_date_picker2);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("DatePicker");
        }

        // play_datepicker 연결
        ((FloatingActionButton) this.findCachedView(ViewIds.play_datepicker)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // activity 화면변경
                Intent intent = new Intent(DatePicke.this, DatePicker.class);
                // This activity stays in the back stack under DatePicker, as it is not finished.
                DatePicke.this.startActivity(intent);
            }
        });

        //리스트 생성
        ArrayList<DatePickerName> arrayList = new ArrayList<>();
        arrayList.add(new DatePickerName("MainActivity.kt"));
        // Two rows: position 0 "MainActivity.kt", position 1 "activity_main.xml".
        arrayList.add(new DatePickerName("activity_main.xml"));


        // datepicker_list 어댑터 생성
        DatePickeAdapter dateAdapter = new
                DatePickeAdapter(arrayList, this);

        // datepicker_list RecyclerView 연결
        RecyclerView ryc = (RecyclerView)this.findCachedView(ViewIds.datepicker_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc, "datepicker_list");
        // LinearLayoutManager 연결
        ryc.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Returned from viewCache, not searched again; equal to ryc.
        RecyclerView ryc2 = (RecyclerView)this.findCachedView(ViewIds.datepicker_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc2, "datepicker_list");
        // Adepter(클래스) 연결
        ryc2.setAdapter(dateAdapter);
    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            // A null from findViewById is stored as well, but reads back as null, so the next call
            // searches again.
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    //datepicker_list RecyclerView 어댑터
    public static final class DatePickeAdapter extends RecyclerView.Adapter {
        /**
         * The list passed in, not a copy; every bind and count reads it directly.
         */
        public final ArrayList<DatePickerName> items;
        public final Context context;

        @Override
        public int getItemCount() {
            // Two for this screen; an empty list would give no rows and no bind calls.
            return this.items.size();
        }

        // tv_datepicker 리스트 객체 생성
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent==null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                // Not reached: checkParameterIsNotNull throws for a null parent.
                throw null;
            }

            View itemView = AppHelpers.inflateView(parent, R.layout.datepicker_row, parent, false);
            Intrinsics.checkExpressionValueIsNotNull( itemView, "image");
            return new DatePicke.DatePickeAdapter.DatePickeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder==null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }

            // position selects the name to show; a value at or past items.size() throws
            // IndexOutOfBoundsException.
            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull( item, "dateList[position]");
            DatePickerName reName = (DatePickerName)item;
            TextView nameView = (TextView)holder.itemView.findViewById(ViewIds.tv_datepicker);
            Intrinsics.checkExpressionValueIsNotNull( nameView, "itemView.tv_datepicker");
            // datepicker_row 에 이름 적용
            nameView.setText(reName.name);
            // Each bind installs a new listener, dropping the one from the row's previous
            // position.
            holder.itemView.setOnClickListener(new DatePickerLinkListener(this, position));
        }

        public DatePickeAdapter( ArrayList<DatePickerName> dateList,  Context context) {
            super();
            if (dateList==null) {
                Intrinsics.checkParameterIsNotNull(dateList, "dateList");
                throw null;
            }
            if (context==null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            // Both fields are assigned only after both null checks pass.
            this.items = dateList;
            this.context = context;
        }

        // 뷰홀더
        public static final class DatePickeViewHolder extends RecyclerView.ViewHolder {
            /**
             * Holds only the row view; children are found through itemView when binding.
             */
            public DatePickeViewHolder( View itemView) {
                super(itemView);
                if (itemView==null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }

    }
}
