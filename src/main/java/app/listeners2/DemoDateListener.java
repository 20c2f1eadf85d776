/*
 * Holds the Date adapter and a row position. On click it builds an explicit Intent from the
 * adapter's context to DatePicker, CDatePicker or AgeCal and starts it. DatePicker here is the
 * activity imported from the demo package, not android.widget.DatePicker.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.AgeCal;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CDatePicker;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.DatePicker;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Date;

/**
 * Opens the date demo for a row: 0 DatePicker, 1 CDatePicker, 2 AgeCal. Any other position starts
 * nothing.
 */
public final class DemoDateListener implements View.OnClickListener {

    /**
     * Only the adapter's context is read, at click time.
     */
    public final Date.DateAdapter holder;
    /**
     * Fixed at construction, so it is the index the row had when the listener was made. Values
     * below 0 or above 2 start nothing.
     */
    public final int position;

    public DemoDateListener(Date.DateAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        // The order matches DateToolListener (DatePicke, CDate, Age), so each position pairs an
        // example with its demo.
        if (position == 0) {
            final Intent intent = new Intent(holder.context, DatePicker.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, CDatePicker.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, AgeCal.class);
            holder.context.startActivity(intent);
        }
    }
}
