/*
 * Click handler for one row of the menu list. It keeps the adapter and the row index it was built
 * with, and on each click uses the adapter's context both to build an intent for one of two menu
 * example activities and to start it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Menu;
import com.meldatro.kotlinforandroidlearnbyexamples.menu.OptionMenu;
import com.meldatro.kotlinforandroidlearnbyexamples.menu.PopUpMenu;

/**
 * Opens the menu example for a row: 0 OptionMenu, 1 PopUpMenu. Other positions are ignored.
 */
public final class MenuOptionListener implements View.OnClickListener {

    /**
     * Only its context is read, both as the intent's source and to start the activity.
     */
    public final Menu.MenuAdapter holder;
    public final int position;

    public MenuOptionListener(Menu.MenuAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        // position is captured when the listener is built, so it stays the index the row had at
        // bind time.
        if (position == 0) {
            final Intent intent = new Intent(holder.context, OptionMenu.class);
            holder.context.startActivity(intent);
        }

        // These are separate ifs, not else-if; since position is final and the two values differ,
        // at most one branch fires.
        if (position == 1) {
            final Intent intent = new Intent(holder.context, PopUpMenu.class);
            holder.context.startActivity(intent);
        }
    }
}
