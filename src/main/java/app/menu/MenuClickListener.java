/*
 * Click handler for one row of an options-menu listing. The row index fixed at construction picks
 * a pair of file names, which are sent to the KotlinCode screen started from the owning adapter's
 * context.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.menu.OptionMenu;

public final class MenuClickListener implements View.OnClickListener {
    public final OptionMenu.OptionMenuAdapter owner;
    /**
     * Row position fixed at construction. Only 0, 1 and 2 start a screen; any other value makes a
     * click do nothing.
     */
    public final int index;

    @Override
    public final void onClick(View it) {
        Intent intentStack;
        // These are separate ifs, but index is final, so at most one matches and a click starts at
        // most one screen.
        if (this.index == 0) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            // The receiver reads the page under the key http and the file label under the key bar;
            // index 1, for example, sends omenuxml.html with activity_main.xml.
            intentStack.putExtra("http", "omenumain.html");
            intentStack.putExtra("bar", "MainActivity.kt");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 1) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "omenuxml.html");
            intentStack.putExtra("bar", "activity_main.xml");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 2) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "omenu.html");
            intentStack.putExtra("bar", "menu.xml");
            this.owner.context.startActivity(intentStack);
        }

    }

    public MenuClickListener(OptionMenu.OptionMenuAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
