/*
 * Shows a radio group and toasts which of its two options the user picks. onCreate attaches one
 * checked-change listener to the group, found through findCachedView. The listener matches the
 * newly checked id against the two option ids.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.shared.common.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class RadioDemo extends AppCompatActivity {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_radio_demo);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("");
      }

      ((RadioGroup) this.findCachedView(ViewIds.radio)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any other id falls through with no toast, including -1, which RadioGroup passes when
            // its selection is cleared.
            switch(checkedId) {
            case R.id.java:
               Toast.makeText(RadioDemo.this, "you selected java", Toast.LENGTH_SHORT).show();
               break;
            case R.id.kotlin:
               Toast.makeText(RadioDemo.this, "you selected kotlin", Toast.LENGTH_SHORT).show();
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
      // A null result is stored as well but still reads as absent, so a missing id is searched
      // again each call.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
