/*
 * Holds the Date adapter and a row position. On click it builds an explicit Intent from the
 * adapter's context to one of three date activities and starts it. The three checks are separate
 * ifs on distinct values, so at most one activity starts per click.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.date.Age;
import com.meldatro.kotlinforandroidlearnbyexamples.date.CDate;
import com.meldatro.kotlinforandroidlearnbyexamples.date.DatePicke;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Date;

/**
 * Opens the date example for a row: 0 DatePicke, 1 CDate, 2 Age. Other positions are ignored.
 */
public final class DateToolListener implements View.OnClickListener {

    /**
     * Only the adapter's context is read, and only when the click happens.
     */
    public final Date.DateAdapter holder;
    public final int position;

    public DateToolListener(Date.DateAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        // position is captured when the listener is built, so it stays the index the row had at
        // bind time.
        if (position == 0) {
            final Intent intent = new Intent(holder.context, DatePicke.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, CDate.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, Age.class);
            holder.context.startActivity(intent);
        }
    }
}
