/*
 * pick_date opens a DatePickerDialog set from a Calendar read at click time. On confirm, the
 * listener writes the chosen day, month and year into picked_date. Nothing is stored, so the next
 * click starts on today again rather than on the last pick. findCachedView handles every lookup
 * through a lazily created map and needs setContentView to have run.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.HashMap;

/**
 * A button opens a date dialog on today's date; the picked date is shown as day/month/year.
 */
public final class CDatePicker extends AppCompatActivity {
  public HashMap viewCache;

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A missing id leaves null in the map, and that null is looked up again on the next call.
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
    this.setContentView(R.layout.activity_cdate_picker);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }

    ((Button)this.findCachedView(R.id.pick_date)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        DatePickerDialog dialog = new DatePickerDialog(CDatePicker.this, new DatePickerDialog.OnDateSetListener() {
          @Override
          public final void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
            // month is zero-based, so January reads 0 and shows as 1.
            TextView dateText = (TextView)CDatePicker.this.findCachedView(R.id.picked_date);
            Intrinsics.checkExpressionValueIsNotNull(dateText, "picked_date");
            // There is no zero padding: day 7 with month index 11 shows as 7/12/ followed by the
            // year.
            dateText.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
          }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // show() returns at once; the picked date arrives later through onDateSet.
        dialog.show();
      }
    });
  }
}
