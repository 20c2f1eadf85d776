/*
 * Click handler for a row of the custom-toast listing. The index given at construction decides
 * which html page and source file name are passed to the KotlinCode screen, started through the
 * owning adapter's context.
 */
package app.toast;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.toast.CustomToast;

public final class CustomToastClickListener implements View.OnClickListener {
    public final CustomToast.CustomToastAdapter owner;
    /**
     * Three rows, 0 to 2, are mapped here; any other index makes clicks do nothing.
     */
    public final int index;

    @Override
    public final void onClick(View it) {
        Intent intentStack;
        // These are independent ifs, but the final index matches at most one, so each click starts
        // one screen at most.
        if (this.index == 0) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "ctoastmain.html");
            intentStack.putExtra("bar", "MainActivity.kt");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 1) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "ctoastxml.html");
            intentStack.putExtra("bar", "activity_main.xml");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 2) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            // Only this listing's third row points at a layout file other than activity_main.xml:
            // it sends ctoastrow.html with custom_layout.xml.
            intentStack.putExtra("http", "ctoastrow.html");
            intentStack.putExtra("bar", "custom_layout.xml");
            this.owner.context.startActivity(intentStack);
        }

    }

    public CustomToastClickListener(CustomToast.CustomToastAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
