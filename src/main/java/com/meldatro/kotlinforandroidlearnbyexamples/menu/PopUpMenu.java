/*
 * Shows a vertical list of three file names and a floating button that starts PopUpMenuDemo.
 * onCreate inflates the layout, wires the button, builds the MenuEntry list and hands it to
 * PopUpMenuAdapter. The adapter gives each row a PopUpMenuClickListener that holds the adapter and
 * the row's position. Every view is fetched through findCachedViewById, which fills viewCache on
 * first use, so lookups only find views after setContentView has run.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.PopUpMenuClickListener;
import app.menu.MenuEntry;
import app.util.AppHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.PopUpMenuDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists three example names and opens PopUpMenuDemo from the floating button.
 */
public final class PopUpMenu extends AppCompatActivity {
    /**
     * Map from view id to view. It stays null until the first findCachedViewById call creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any findCachedViewById call. An earlier lookup would get null and fail
        // at setOnClickListener or setLayoutManager.
        setContentView(R.layout.activity_pop_up_menu);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // An empty title leaves the action bar with no text. When the theme gives no action
            // bar, this step is skipped.
            actionBar.setTitle("");
        }
        ((FloatingActionButton) findCachedViewById(R.id.play_popupmenu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(PopUpMenu.this, PopUpMenuDemo.class);
                startActivity(intent);
            }
        });
        // Positions 0 to 2 are the indexes PopUpMenuClickListener knows.
        ArrayList<MenuEntry> arrayList = new ArrayList<>();
        arrayList.add(new MenuEntry("MainActivity.kt"));
        arrayList.add(new MenuEntry("activity_main.xml"));
        arrayList.add(new MenuEntry("menu.xml"));
        PopUpMenuAdapter popUpMenuAdapter = new PopUpMenuAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.popupmenu_list);
        // 1 is LinearLayoutManager.VERTICAL; false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Same id as the lookup above, so this returns the cached RecyclerView without searching
        // the layout again.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.popupmenu_list);
        recyclerView2.setAdapter(popUpMenuAdapter);
    }

    // Looks a view up by id once and caches it for later calls; a stored null is looked up again.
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

    /**
     * Binds each MenuEntry to a popupmenu_row view. The constructor keeps the caller's list
     * itself, so later changes to it show only once the RecyclerView is told to refresh.
     */
    public static final class PopUpMenuAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final ArrayList<MenuEntry> items;

        public static final class PopUpMenuViewHolder extends RecyclerView.ViewHolder {
            public PopUpMenuViewHolder(View view) {
                super(view);
            }
        }

        public PopUpMenuAdapter(ArrayList<MenuEntry> arrayList, Context context) {
            this.items = arrayList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder always returns a PopUpMenuViewHolder.
            PopUpMenuViewHolder popUpMenuViewHolder = (PopUpMenuViewHolder) viewHolder;
            MenuEntry entry = this.items.get(i);
            View view = popUpMenuViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(R.id.tv_popupmenu);
            textView.setText(entry.name);
            // The bind-time position is fixed in the listener; rebind rows after list changes.
            popUpMenuViewHolder.itemView.setOnClickListener(new PopUpMenuClickListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View row = AppHelpers.inflateView(viewGroup, R.layout.popupmenu_row, viewGroup, false);
            return new PopUpMenuViewHolder(row);
        }

        @Override
        public int getItemCount() {
            // The row count follows the list, so the three entries built in onCreate give three
            // rows.
            return this.items.size();
        }
    }
}
