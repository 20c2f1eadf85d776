/*
 * Lists the seven days of the week and toasts the name of whichever day is tapped. onCreate builds
 * the list of day strings and binds it through a platform ArrayAdapter using the one-line text row
 * layout. It then attaches an item-click listener that maps the tapped position to a message.
 * findCachedView keeps the list view lookup in viewCache.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import app.shared.common.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class SList extends AppCompatActivity {

   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_slist);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         String title = "Days";
         actionBar.setTitle(title);
      }

      // The raw ArrayList and ArrayAdapter types compile with unchecked warnings; the adapter
      // shows each element's toString, here the day name itself.
      ArrayList days = new ArrayList();
      days.add("Monday");
      days.add("Tuesday");
      days.add("Wednesday");
      days.add("Thursday");
      days.add("Friday");
      days.add("Saturday");
      days.add("Sunday");
      // simple_list_item_1 is a single TextView row, which ArrayAdapter fills with each string in
      // list order.
      ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, days);
      ListView list = (ListView) this.findCachedView(ViewIds.simple_list);
      list.setAdapter(adapter);
      list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The messages are written out per position rather than read from days, so positions 0
            // to 6 must stay in the same order as the adds above. For example, a tap on the fourth
            // row gives position 3 and shows Thursday. Any other position shows nothing.
            if (position == 0) {
               Toast.makeText(SList.this, "you clicked on: Monday", Toast.LENGTH_SHORT).show();
            }

            if (position == 1) {
               Toast.makeText(SList.this, "you clicked on: Tuesday", Toast.LENGTH_SHORT).show();
            }

            if (position == 2) {
               Toast.makeText(SList.this, "you clicked on: Wednesday", Toast.LENGTH_SHORT).show();
            }

            if (position == 3) {
               Toast.makeText(SList.this, "you clicked on: Thursday", Toast.LENGTH_SHORT).show();
            }

            if (position == 4) {
               Toast.makeText(SList.this, "you clicked on: Friday", Toast.LENGTH_SHORT).show();
            }

            if (position == 5) {
               Toast.makeText(SList.this, "you clicked on: Saturday", Toast.LENGTH_SHORT).show();
            }

            if (position == 6) {
               Toast.makeText(SList.this, "you clicked on: Sunday", Toast.LENGTH_SHORT).show();
            }

         }
      });
   }

   // Looks up a view by id once and caches it.
   public View findCachedView(int id) {
      // The map is created on first use, so viewCache stays null until a view is first requested.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      // A null result is stored as well but still reads as absent, so a missing id is looked up
      // again each call.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
