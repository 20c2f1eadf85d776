/*
 * Shows the first name, family name and age sent as intent extras, each in its own text view, and
 * offers a button that goes to Entry. Each field fetches the intent and its extras again. If the
 * intent has no extras, a NullPointerException is thrown before any later field is filled. A
 * missing key only passes null to setText.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ids.ViewIds;

import java.util.HashMap;

public final class Display extends AppCompatActivity {
  /**
   * Maps view ids to views already found. It is created lazily by the first lookup.
   */
  public HashMap viewCache;

  /**
   * Calls findViewById only on a cache miss. A miss that finds nothing stores null, so the next
   * call searches again.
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
    this.setContentView(R.layout.activity_display);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }

    TextView textView = (TextView)this.findCachedView(ViewIds.tv_name);
    Intent intent = this.getIntent();
    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
    Bundle extras = intent.getExtras();
    // throwNpe raises the NullPointerException. The throw null after it only tells the compiler
    // that the branch ends there.
    if (extras == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      // The keys must match the sender's keys exactly, including the space in "first name".
      textView.setText(extras.getCharSequence("first name"));
      textView = (TextView)this.findCachedView(ViewIds.tv_family);
      intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      extras = intent.getExtras();
      if (extras == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        textView.setText(extras.getCharSequence("family name"));
        textView = (TextView)this.findCachedView(ViewIds.tv_age);
        intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        extras = intent.getExtras();
        if (extras == null) {
          Intrinsics.throwNpe();
          throw null;
        } else {
          textView.setText(extras.getCharSequence("age"));
          ((Button)this.findCachedView(ViewIds.go_back)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
              // Starts Entry and then finishes this screen, so pressing back from Entry does not
              // come back here.
              Intent entryIntent = new Intent(Display.this, Entry.class);
              Display.this.startActivity(entryIntent);
              Display.this.finish();
            }
          });
        }
      }
    }
  }
}
