/*
 * Click handler for a row of the simple-toast listing. The index fixed at construction chooses the
 * html page and source file name handed to the KotlinCode screen through the owning adapter's
 * context.
 */
package app.toast;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.toast.SimpleToast;

public final class SimpleToastClickListener implements View.OnClickListener {
    public final SimpleToast.SimpleToastAdapter owner;
    public final int index;

    @Override
    public final void onClick(View it) {
        Intent intentStack;
        // Only index 0 and index 1 start a screen; other values leave clicks without effect. Index
        // 0 sends stoastmain.html with MainActivity.kt.
        if (this.index == 0) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "stoastmain.html");
            intentStack.putExtra("bar", "MainActivity.kt");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 1) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "stoastxml.html");
            intentStack.putExtra("bar", "activity_main.xml");
            this.owner.context.startActivity(intentStack);
        }

    }

    public SimpleToastClickListener(SimpleToast.SimpleToastAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
