/*
 * onCreate wires the pick_birth button, and each click opens a DatePickerDialog on today's date.
 * When the user confirms, the chosen year, month and day go to ageOn along with a fresh Calendar
 * for now, and the result is written to age_text. ageOn is static and reads only its arguments, so
 * it does not depend on the screen. findCachedView serves every view lookup and must be called
 * after setContentView.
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
 * A button opens a date dialog for the birth date; the age in whole years up to today is shown.
 */
public final class AgeCal extends AppCompatActivity {
  public HashMap viewCache;

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A stored null is not told apart from a miss, so an id absent from the layout is searched on
    // every call.
    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Whole years from the birth date to today; one less when this year's birthday is still ahead.
   * month is zero-based, like Calendar.MONTH.
   */
  public static int ageOn(Calendar today, int year, int month, int dayOfMonth) {
    // Example: birth in month 5 on day 20, and today thirty years later in month 5 on day 10. The
    // difference is 30, the birthday has not come yet, and the result is 29. On day 20 itself the
    // test fails and 30 stays. A birth date after today gives a negative age.
    int age = today.get(Calendar.YEAR) - year;
    int todayMonth = today.get(Calendar.MONTH);
    if (todayMonth < month || (todayMonth == month && today.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) {
      age--;
    }
    return age;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.activity_age_cal);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }

    ((Button)this.findCachedView(R.id.pick_birth)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        DatePickerDialog dialog = new DatePickerDialog(AgeCal.this, new DatePickerDialog.OnDateSetListener() {
          @Override
          public final void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
            // A new Calendar is read when the date is confirmed, not the one that opened the
            // dialog, so today is current even if the dialog stayed open past midnight.
            int age = ageOn(Calendar.getInstance(), year, month, dayOfMonth);
            TextView ageText = (TextView)AgeCal.this.findCachedView(R.id.age_text);
            Intrinsics.checkExpressionValueIsNotNull(ageText, "age_text");
            ageText.setText("Age: " + age);
          }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
      }
    });
  }
}
