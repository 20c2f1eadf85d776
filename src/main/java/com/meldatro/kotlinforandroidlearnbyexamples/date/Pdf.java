/*
 * onCreate sets the layout and title, wires the floating button and builds a list of four PdfName
 * rows, which it attaches to the RecyclerView through PdfListAdapter. The adapter inflates one
 * pdf_row per item, writes the name into tv_pdf and gives each row a PdfLinkListener holding the
 * adapter and the row position. findCachedView is the lookup path for every view in onCreate. It
 * must run after setContentView, because views looked up earlier come back null and are retried on
 * each call.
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

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.PdfDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import sample.date.PdfLinkListener;
import sample.date.PdfName;

/**
 * Screen that lists four file names in pdf_list; the floating button opens the PdfDemo activity.
 */
public final class Pdf extends AppCompatActivity {
    /**
     * Created on first use by findCachedView. It maps a boxed view id to the view found in the
     * activity's content.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        ActionBar actionBar = this.getSupportActionBar();
        // getSupportActionBar returns null when the activity has no action bar, and the title is
        // then skipped.
        if (actionBar != null) {
            actionBar.setTitle("Pdf Viewer");
        }

        ((FloatingActionButton) this.findCachedView(R.id.play_pdf)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(Pdf.this, PdfDemo.class);
                Pdf.this.startActivity(intent);
            }
        });

        // Positions 0 to 3 are the indexes PdfLinkListener knows; row 3 opens the Assets screen.
        ArrayList<PdfName> arrayList = new ArrayList<>();
        arrayList.add(new PdfName("MainActivity.kt"));
        arrayList.add(new PdfName("activity_main.xml"));
        arrayList.add(new PdfName("build.gradle"));
        arrayList.add(new PdfName("assets"));

        // The adapter keeps this list itself, not a copy, so later changes to arrayList appear
        // only after the adapter is notified.
        PdfListAdapter pdfAdapter = new PdfListAdapter(arrayList, this);

        RecyclerView ryc = (RecyclerView)this.findCachedView(R.id.pdf_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc, "pdf_list");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the first item at the
        // top.
        ryc.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // A second lookup of the same id, served from the cache, returns the same view as ryc.
        RecyclerView ryc2 = (RecyclerView)this.findCachedView(R.id.pdf_list);
        Intrinsics.checkExpressionValueIsNotNull(ryc2, "pdf_list");
        ryc2.setAdapter(pdfAdapter);
    }

    /**
     * Caches views by id. A missing id stores null, which reads back as null, so it is looked up
     * again on every call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed as the key, so equal ids find the same entry.
        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            cachedView = this.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    public static final class PdfListAdapter extends RecyclerView.Adapter {
        /**
         * Rows in display order; a row's position indexes straight into this list.
         */
        public final ArrayList<PdfName> items;
        /**
         * Stored for holders of the adapter; no method of this class reads it.
         */
        public final Context context;

        @Override
        public int getItemCount() {
            // One row per item, so four for the list built in onCreate.
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A null parent is rejected here, so a holder is only ever created with a parent.
            if (parent==null) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            }

            // pdf_row must contain tv_pdf for binding to set the name.
            View itemView = AppHelpers.inflateView(parent, R.layout.pdf_row, parent, false);
            Intrinsics.checkExpressionValueIsNotNull( itemView, "itemView");
            return new Pdf.PdfListAdapter.PdfViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder==null) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }

            // position comes from RecyclerView and lies between 0 and getItemCount() minus 1. A
            // value outside that range would make ArrayList.get throw.
            Object item = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull( item, "pdfList[position]");
            PdfName pdfName = (PdfName)item;
            // findViewById runs on every bind because PdfViewHolder keeps no view references.
            TextView nameView = (TextView)holder.itemView.findViewById(R.id.tv_pdf);
            Intrinsics.checkExpressionValueIsNotNull( nameView, "itemView.tv_pdf");
            nameView.setText(pdfName.name);
            // A new listener replaces the old one on each bind, so a recycled row never keeps the
            // target of the item it showed before. The position is fixed at bind time; the fourth
            // row, assets, gets 3.
            holder.itemView.setOnClickListener(new PdfLinkListener(this, position));
        }

        /**
         * Both arguments are required. Null for either is rejected before any field is set.
         */
        public PdfListAdapter( ArrayList<PdfName> pdfList,  Context context) {
            super();
            if (pdfList==null) {
                Intrinsics.checkParameterIsNotNull(pdfList, "pdfList");
                throw null;
            }
            if (context==null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            this.items = pdfList;
            this.context = context;
        }

        /**
         * Holds only the row view; the text view is looked up in onBindViewHolder.
         */
        public static final class PdfViewHolder extends RecyclerView.ViewHolder {
            public PdfViewHolder( View itemView) {
                super(itemView);
                if (itemView==null) {
                    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                    throw null;
                }
            }
        }

    }
}
