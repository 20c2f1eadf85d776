/*
 * Click handler for a row of the chronometer listing. Index 0 or 1, fixed at construction, picks
 * the html page and source file name that are passed to the KotlinCode screen through the owning
 * adapter's context.
 */
package app.time;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.time.Chrono;

public final class ChronoClickListener implements View.OnClickListener {
    public final Chrono.ChronoAdapter owner;
    public final int index;

    @Override
    public final void onClick(View it) {
        Intent intentStack;
        // Only two rows are handled, so a negative index or one of 2 and up starts nothing. Index
        // 1 sends chronoxml.html with activity_main.xml.
        if (this.index == 0) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "chronomain.html");
            intentStack.putExtra("bar", "MainActivity.kt");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 1) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "chronoxml.html");
            intentStack.putExtra("bar", "activity_main.xml");
            this.owner.context.startActivity(intentStack);
        }

    }

    public ChronoClickListener(Chrono.ChronoAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
