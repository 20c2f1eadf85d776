/*
 * Holds the Menu adapter and a row position. On click it builds an explicit Intent from the
 * adapter's context to MenuDemo or PopUpMenuDemo and starts it. The two checks are separate ifs on
 * distinct values, so at most one activity starts per click.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.MenuDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.PopUpMenuDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Menu;

/**
 * Starts the menu demo for a row: 0 MenuDemo, 1 PopUpMenuDemo. Positions outside 0..1 do nothing.
 */
public final class MenuDemoListener implements View.OnClickListener {

    /**
     * Only the adapter's context is read, and only when clicked.
     */
    public final Menu.MenuAdapter holder;
    public final int position;

    public MenuDemoListener(Menu.MenuAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        // position is fixed when the listener is built, so it is the row index at bind time.
        if (position == 0) {
            final Intent intent = new Intent(holder.context, MenuDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, PopUpMenuDemo.class);
            holder.context.startActivity(intent);
        }
    }
}
