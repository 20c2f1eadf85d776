/*
 * Shows a progress bar that two buttons reveal and hide by switching its visibility, starting
 * hidden. onCreate sets that starting state and attaches both listeners. Each listener reads the
 * bar again through findCachedView, which after the first lookup returns the same instance from
 * viewCache.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.shared.common.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class ProgressDemo extends AppCompatActivity {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_progress_demo);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("");
      }

      ProgressBar progressBar = (ProgressBar) this.findCachedView(ViewIds.progressBar);
      // The bar is hidden but keeps its layout space, so showing it later does not shift other
      // views.
      progressBar.setVisibility(View.INVISIBLE);
      ((Button) this.findCachedView(ViewIds.show)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ProgressBar bar = (ProgressBar) ProgressDemo.this.findCachedView(ViewIds.progressBar);
            // Pressing show or hide again changes nothing.
            bar.setVisibility(View.VISIBLE);
         }
      });
      ((Button) this.findCachedView(ViewIds.hide)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ProgressBar bar = (ProgressBar) ProgressDemo.this.findCachedView(ViewIds.progressBar);
            // INVISIBLE rather than GONE matches the starting state, so hiding never changes the
            // layout.
            bar.setVisibility(View.INVISIBLE);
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
      // A null from findViewById is stored too, but get then returns null again, so an absent id
      // is looked up anew on every call.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
