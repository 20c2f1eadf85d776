/*
 * Shows a short toast with the whole text of an edit field after every change to it. The watcher's
 * before and after hooks do nothing. Only onTextChanged acts, and it reads the text through the
 * view cache instead of using its own text argument.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ids.ViewIds;

import java.util.HashMap;

public final class EditDemo extends AppCompatActivity {
  /**
   * Maps view ids to views already found. It is created lazily on first use.
   */
  public HashMap viewCache;

  /**
   * Calls findViewById only on a cache miss. A lookup that finds nothing stores null and is
   * repeated on the next call.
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
    this.setContentView(R.layout.activity_edit_demo);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }

    ((EditText)this.findCachedView(ViewIds.editText)).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        EditText editText = (EditText)EditDemo.this.findCachedView(ViewIds.editText);
        Intrinsics.checkExpressionValueIsNotNull(editText, "editText");
        // Every keystroke, paste or deletion queues another toast. Typing a, b, c in turn shows
        // "a", then "ab", then "abc".
        String content = editText.getText().toString();
        Toast.makeText(EditDemo.this, content, Toast.LENGTH_SHORT).show();
      }
    });
  }
}
