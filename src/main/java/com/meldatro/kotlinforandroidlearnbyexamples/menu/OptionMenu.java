/*
 * Shows three example file names in a list whose row taps go to MenuClickListener, plus a floating
 * button that opens MenuDemo. Views are fetched through findCachedViewById, which fills viewCache
 * on first use. The adapter keeps the entry list and, on each bind, sets the row text and a
 * listener fixed to that row's position.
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

import app.menu.MenuClickListener;
import app.menu.OptionMenuEntry;
import app.util.AppHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.MenuDemo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists three example names and opens MenuDemo from the floating button.
 */
public final class OptionMenu extends AppCompatActivity {
    /**
     * A raw map from boxed view id to View. It stays null until the first lookup creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_option_menu);
        // getSupportActionBar returns null when the window has no action bar, so the title is
        // cleared only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        ((FloatingActionButton) findCachedViewById(R.id.play_optionmenu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(OptionMenu.this, MenuDemo.class);
                startActivity(intent);
            }
        });
        // Positions 0 to 2 are the indexes MenuClickListener knows.
        ArrayList<OptionMenuEntry> arrayList = new ArrayList<>();
        arrayList.add(new OptionMenuEntry("MainActivity.kt"));
        arrayList.add(new OptionMenuEntry("activity_main.xml"));
        arrayList.add(new OptionMenuEntry("menu.xml"));
        // The adapter keeps arrayList itself, and the list order sets each row's position.
        OptionMenuAdapter optionMenuAdapter = new OptionMenuAdapter(arrayList, this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.optionmenu_list);
        // 1 is LinearLayoutManager.VERTICAL; false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The second lookup for the same id is answered from viewCache, so it returns the same
        // RecyclerView as above.
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.optionmenu_list);
        recyclerView2.setAdapter(optionMenuAdapter);
    }

    // Looks a view up by id once and caches it for later calls; a stored null is looked up again.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Integer.valueOf boxes the id so it can serve as a key in the raw map.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Declared over the raw holder type, so onBindViewHolder must cast. The cast holds because
     * onCreateViewHolder only ever makes OptionMenuViewHolder.
     */
    public static final class OptionMenuAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final ArrayList<OptionMenuEntry> items;

        public static final class OptionMenuViewHolder extends RecyclerView.ViewHolder {
            public OptionMenuViewHolder(View view) {
                super(view);
            }
        }

        public OptionMenuAdapter(ArrayList<OptionMenuEntry> arrayList, Context context) {
            this.items = arrayList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            OptionMenuViewHolder optionMenuViewHolder = (OptionMenuViewHolder) viewHolder;
            OptionMenuEntry entry = this.items.get(i);
            View view = optionMenuViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(R.id.tv_optionmenu);
            textView.setText(entry.name);
            // The bind-time position is fixed in the listener; rebind rows after list changes.
            optionMenuViewHolder.itemView.setOnClickListener(new MenuClickListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each new holder wraps a freshly inflated optionmenu_row. Reused holders are only
            // rebound, so the text and listener are set on every bind.
            View row = AppHelpers.inflateView(viewGroup, R.layout.optionmenu_row, viewGroup, false);
            return new OptionMenuViewHolder(row);
        }

        @Override
        public int getItemCount() {
            // Counts the kept list, so the three entries from onCreate give three rows.
            return this.items.size();
        }
    }
}
