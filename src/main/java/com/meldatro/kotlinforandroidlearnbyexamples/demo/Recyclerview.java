/*
 * Shows a vertical scrolling list of seven foods, each row an icon with a label. onCreate builds
 * the LabeledIcon list and wraps it in the nested RecyclerAdapter together with this activity as
 * context. It then gives the recycler view a LinearLayoutManager and that adapter. The adapter
 * creates a row from the recyclerrow layout for each holder. On each bind it fills the row from
 * the item at that position and gives a FoodItemClickListener the adapter and that position.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.common.ViewIds;
import app.demo.FoodItemClickListener;
import app.demo.LabeledIcon;
import app.util.AppHelpers;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class Recyclerview extends AppCompatActivity {

   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_recyclerview);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         String title = "Food List";
         actionBar.setTitle(title);
      }

      ArrayList<LabeledIcon> foods = new ArrayList<>();
      foods.add(new LabeledIcon(R.drawable.icon1, "Pizza"));
      foods.add(new LabeledIcon(R.drawable.icon2, "Spaghetti"));
      foods.add(new LabeledIcon(R.drawable.icon3, "Burger"));
      foods.add(new LabeledIcon(R.drawable.icon4, "Hot Dog"));
      foods.add(new LabeledIcon(R.drawable.icon5, "Chicken"));
      foods.add(new LabeledIcon(R.drawable.icon6, "Chips"));
      foods.add(new LabeledIcon(R.drawable.icon7, "Omelet"));
      // The adapter keeps this same list object, so later changes to it reach the screen only
      // after a notify call on the adapter.
      Recyclerview.RecyclerAdapter adapter = new Recyclerview.RecyclerAdapter(foods, this);
      RecyclerView recycler = (RecyclerView) this.findCachedView(ViewIds.recycler);
      // false keeps the first item at the top instead of reversing the order.
      recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      recycler.setAdapter(adapter);
   }

   // Looks up a view by id once and caches it.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Declared on plain ViewHolder and cast to ItemViewHolder when binding; onCreateViewHolder
    * always returns that type, so the cast holds.
    */
   public static final class RecyclerAdapter extends RecyclerView.Adapter {

      public final ArrayList<LabeledIcon> items;

      public final Context context;

      public RecyclerAdapter(ArrayList<LabeledIcon> items, Context context) {
         super();
         this.items = items;
         this.context = context;
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         ItemViewHolder holder = (ItemViewHolder) viewHolder;
         // Rows are reused, so every bind sets the text, the icon and the click listener again,
         // replacing whatever an earlier position left there.
         LabeledIcon item = this.items.get(position);
         View itemView = holder.itemView;
         TextView label = (TextView) itemView.findViewById(ViewIds.tv_recycler);
         label.setText(item.label);
         View iconView = holder.itemView;
         ((ImageView) iconView.findViewById(ViewIds.iv_recycler)).setImageResource(item.iconRes);
         // The position is captured at bind time; for example the third row gets 2, which is
         // Burger.
         holder.itemView.setOnClickListener(new FoodItemClickListener(this, position));
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View row = AppHelpers.inflateView(parent, R.layout.recyclerrow, parent, false);
         return new ItemViewHolder(row);
      }

      @Override
      public int getItemCount() {
         // The count follows the list size, seven here.
         return this.items.size();
      }

      public static final class ItemViewHolder extends RecyclerView.ViewHolder {
         public ItemViewHolder(View itemView) {
            super(itemView);
         }
      }
   }
}
