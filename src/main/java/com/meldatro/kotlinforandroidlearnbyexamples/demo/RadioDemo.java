package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.shared.common.ViewIds;

import b.b.k.a_2;
import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class RadioDemo extends m {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_radio_demo);
      a_2 actionBar = this.n();
      if (actionBar != null) {
         actionBar.a("");
      }

      ((RadioGroup) this.findCachedView(ViewIds.radio)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            // Case labels need compile-time constant ids. Any other id, including -1 when the
            // group is cleared, shows nothing.
            switch(checkedId) {
            case R.id.java:
               Toast.makeText(RadioDemo.this, "you selected java", Toast.LENGTH_SHORT).show();
               break;
            // This is the last case, so no break is needed.
            case R.id.kotlin:
               Toast.makeText(RadioDemo.this, "you selected kotlin", Toast.LENGTH_SHORT).show();
            }

         }
      });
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
}
