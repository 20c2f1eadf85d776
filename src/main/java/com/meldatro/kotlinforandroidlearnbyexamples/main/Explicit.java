/*
 * Presents an explicit-intent example as a list of source and layout file names, plus a floating
 * button that starts the example's first activity. onCreate titles the action bar, wires the
 * button, builds a fixed four-item list and hands it to the static ExplicitAdapter. The adapter
 * binds each name and passes the row position to a click listener. findCachedView keeps looked-up
 * views in viewCache.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ExplicitClickListener;
import app.listeners2.ExplicitHolder;

import app.common.core.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.FirstActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public final class Explicit extends AppCompatActivity {
    /**
     * Created lazily by findCachedView and keyed by boxed view id.
     */
    public HashMap viewCache;

    /**
     * Static because binding needs nothing from the activity; it reads itemList by position and
     * never modifies it.
     */
    public static final class ExplicitAdapter extends RecyclerView.Adapter<ExplicitAdapter.ExplicitViewHolder> {
        public final ArrayList<ExplicitHolder> itemList;
        public final Context context;

        public static final class ExplicitViewHolder extends RecyclerView.ViewHolder {
            public ExplicitViewHolder(View view) {
                super(view);
            }
        }

        public ExplicitAdapter(ArrayList<ExplicitHolder> arrayList, Context context) {
            this.itemList = arrayList;
            this.context = context;
        }

        @Override
        public ExplicitViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView adds the inflated row itself.
            View inflateView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.explicit_row, viewGroup, false);
            return new ExplicitViewHolder(inflateView);
        }

        @Override
        public int getItemCount() {
            // An empty list simply shows no rows.
            return this.itemList.size();
        }

        @Override
        public void onBindViewHolder(ExplicitViewHolder explicitViewHolder, final int position) {
            ExplicitHolder item = this.itemList.get(position);
            View view = explicitViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tv_explicit);
            textView.setText(item.explicitName);
            // The listener gets the position rather than the item, so what a click opens depends
            // on the row's place in the list.
            explicitViewHolder.itemView.setOnClickListener(new ExplicitClickListener(this, position));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_explicit);
        // getSupportActionBar returns null when the theme provides no action bar, so the title is
        // set only when one exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("Navigating Between Activities");
        }
        ((FloatingActionButton) findCachedView(ViewIds.play_explicit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Explicit.this names the activity here, because a bare this would mean the
                // anonymous listener.
                Intent intent = new Intent(Explicit.this, FirstActivity.class);
                Explicit.this.startActivity(intent);
            }
        });
        ArrayList<ExplicitHolder> arrayList = new ArrayList<>();
        // The order of these four entries is the position order the click listener receives.
        arrayList.add(new ExplicitHolder("FirstActivity.kt"));
        arrayList.add(new ExplicitHolder("activity_first.xml"));
        arrayList.add(new ExplicitHolder("SecondActivity.kt"));
        arrayList.add(new ExplicitHolder("activity_second.xml"));
        ExplicitAdapter explicitAdapter = new ExplicitAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.explicit_list);
        // Vertical, non-reversed list; without a layout manager RecyclerView would show nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView) findCachedView(ViewIds.explicit_list);
        recyclerView.setAdapter(explicitAdapter);
    }

    // Looks up a view once and caches it by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null result is cached as well, but get returns null for it, so the id is looked up
        // again on the next call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
