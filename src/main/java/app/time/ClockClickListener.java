/*
 * Click handler for a row of the clock listing. The index set at construction selects which html
 * page and file name are sent to the KotlinCode screen, launched from the owning adapter's
 * context.
 */
package app.time;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.time.Clock;

public final class ClockClickListener implements View.OnClickListener {
    public final Clock.ClockAdapter owner;
    public final int index;

    @Override
    public final void onClick(View it) {
        Intent intentStack;
        // Only index 0 and index 1 are mapped, and any other value does nothing. Index 0 sends
        // clockmain.html with MainActivity.kt.
        if (this.index == 0) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "clockmain.html");
            intentStack.putExtra("bar", "MainActivity.kt");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 1) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "clockxml.html");
            intentStack.putExtra("bar", "activity_main.xml");
            this.owner.context.startActivity(intentStack);
        }

    }

    public ClockClickListener(Clock.ClockAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
