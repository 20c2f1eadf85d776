/*
 * Click handler for a row of the register listing. The index set at construction chooses the html
 * page and source file name passed to the KotlinCode screen through the owning adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.Register;

public final class RegisterClickListener implements View.OnClickListener {
    public final Register.RegisterAdapter owner;
    /**
     * Only 0, 1 and 2 start anything; any other value leaves the row inert.
     */
    public final int index;

    @Override
    public final void onClick(View it) {
        Intent intentStack;
        // These are independent ifs, yet the final index matches one at most. Index 0, for
        // example, sends registermain.html under http and MainActivity.kt under bar.
        if (this.index == 0) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "registermain.html");
            intentStack.putExtra("bar", "MainActivity.kt");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 1) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "registerxml.html");
            intentStack.putExtra("bar", "activity_main.xml");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 2) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            // This is the same bg.html and background.xml pair that LoginClickListener sends for
            // its row 2.
            intentStack.putExtra("http", "bg.html");
            intentStack.putExtra("bar", "background.xml");
            this.owner.context.startActivity(intentStack);
        }

    }

    public RegisterClickListener(Register.RegisterAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
