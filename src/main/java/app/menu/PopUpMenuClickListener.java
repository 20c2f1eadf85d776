/*
 * Click handler for one popup-menu listing row. The index fixed at construction chooses which html
 * page and source file name go to the KotlinCode screen, started through the owning adapter's
 * context.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.menu.PopUpMenu;

public final class PopUpMenuClickListener implements View.OnClickListener {
    public final PopUpMenu.PopUpMenuAdapter owner;
    /**
     * Only 0, 1 and 2 lead anywhere; any other index leaves clicks without effect.
     */
    public final int index;

    @Override
    public final void onClick(View it) {
        Intent intentStack;
        // These are separate ifs, yet the final index can match only one of them. Index 2, for
        // example, sends menu.html under http with menu.xml under bar.
        if (this.index == 0) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "menumain.html");
            intentStack.putExtra("bar", "MainActivity.kt");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 1) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "menuxml.html");
            intentStack.putExtra("bar", "activity_main.xml");
            this.owner.context.startActivity(intentStack);
        }

        if (this.index == 2) {
            intentStack = new Intent(this.owner.context, KotlinCode.class);
            intentStack.putExtra("http", "menu.html");
            intentStack.putExtra("bar", "menu.xml");
            this.owner.context.startActivity(intentStack);
        }

    }

    public PopUpMenuClickListener(PopUpMenu.PopUpMenuAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
