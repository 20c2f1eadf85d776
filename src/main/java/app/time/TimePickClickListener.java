/*
 * Click handler for a row of the time-picker listing. The index fixed at construction picks the
 * html page and source file name that go to the KotlinCode screen through the owning adapter's
 * context.
 */
package app.time;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.time.TimePick;

public final class TimePickClickListener implements View.OnClickListener {
    public final TimePick.TimePickAdapter owner;
    public final int index;

    @Override
    public final void onClick(View it) {
        Intent intentStack;
        // Two rows are handled and any other index starts nothing. Index 1 sends timexml.html
        // under http and activity_main.xml under bar.
        if (this.index == 0) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "timemain.html");
            intentStack.putExtra("bar", "MainActivity.kt");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 1) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "timexml.html");
            intentStack.putExtra("bar", "activity_main.xml");
            this.owner.context.startActivity(intentStack);
        }

    }

    public TimePickClickListener(TimePick.TimePickAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
