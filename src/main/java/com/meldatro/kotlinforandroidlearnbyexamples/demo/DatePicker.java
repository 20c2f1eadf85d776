/*
 * Shows a date picker that starts on the current date and, after each date change, shows a short
 * toast with the chosen date as day/month/year. onCreate sets the layout and clears the action bar
 * title. It then calls init with the current year, month and day and a change listener. The
 * listener reads the selected values back from the same picker through the view cache.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelpers;

import app.resources.ids.ViewIds;

import java.util.Calendar;
import java.util.HashMap;

public final class DatePicker extends AppCompatActivity {
  /**
   * Maps view ids to views already found. It is created lazily by the first lookup.
   */
  public HashMap viewCache;

  /**
   * Returns the view for id and calls findViewById only on a cache miss. A miss that finds nothing
   * stores null, so the next call searches the layout again.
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
    this.setContentView(R.layout.activity_date_picker);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }

    // The picker starts on today's date. MONTH is zero-based, just like the picker's own month.
    Calendar calendar = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
    // The listener ignores its own arguments and reads day, month and year from the picker view,
    // so the toast shows what the picker now holds.
    android.widget.DatePicker.OnDateChangedListener listener = new android.widget.DatePicker.OnDateChangedListener() {
      @Override
      public final void onDateChanged(android.widget.DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
        android.widget.DatePicker monthPicker = (android.widget.DatePicker)DatePicker.this.findCachedView(ViewIds.datePicker);
        // Throws at once, naming datePicker, if the lookup found no view.
        Intrinsics.checkExpressionValueIsNotNull(monthPicker, "datePicker");
        // getMonth counts from zero. Day 5 with picker month 2 builds the text 5/3/ before the
        // year is appended.
        int month = monthPicker.getMonth() + 1;
        Context appContext = DatePicker.this.getApplicationContext();
        StringBuilder builder = AppHelpers.newStringBuilder("");
        android.widget.DatePicker dayPicker = (android.widget.DatePicker)DatePicker.this.findCachedView(ViewIds.datePicker);
        Intrinsics.checkExpressionValueIsNotNull(dayPicker, "datePicker");
        StringBuilder dateBuilder = builder.append(dayPicker.getDayOfMonth()).append('/').append(month).append("/");
        android.widget.DatePicker yearPicker = (android.widget.DatePicker)DatePicker.this.findCachedView(ViewIds.datePicker);
        Intrinsics.checkExpressionValueIsNotNull(yearPicker, "datePicker");
        int year = yearPicker.getYear();
        // The year is appended last, which gives day/month/year. The toast uses the short
        // duration.
        Toast.makeText(appContext, dateBuilder.append(year).toString(), Toast.LENGTH_SHORT).show();
      }
    };
    ((android.widget.DatePicker)this.findCachedView(ViewIds.datePicker)).init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), listener);
  }
}
