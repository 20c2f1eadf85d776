/*
 * Shows one button that clears the action bar title, opens SecondActivity and finishes this
 * screen.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.resources.ids.ViewIds;

import java.util.HashMap;

public final class FirstActivity extends AppCompatActivity {
  /**
   * Maps view ids to views already found. It is created on the first lookup.
   */
  public HashMap viewCache;

  /**
   * Calls findViewById only on a cache miss. A miss that finds nothing caches null and is searched
   * again next time.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.activity_first);
    ((Button)this.findCachedView(ViewIds.btn_open_second)).setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The title is cleared only on click, just before this activity finishes. Until then the
        // action bar keeps its default title.
        ActionBar actionBar = FirstActivity.this.getSupportActionBar();
        if (actionBar != null) {
          actionBar.setTitle("");
        }

        Intent intent = new Intent(FirstActivity.this, SecondActivity.class);
        FirstActivity.this.startActivity(intent);
        // Finishing takes this screen off the back stack, so pressing back from SecondActivity
        // does not return here.
        FirstActivity.this.finish();
      }
    });
  }
}
