/*
 * Opens one of nine widget screens when a row is clicked. The screen is picked by the row position
 * fixed at construction. The adapter's context builds each explicit intent and starts the
 * activity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Widgets;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Button;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Checkbox;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.EditText;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Multiautocmp;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Progressbar;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Radiobutton;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.Switcher;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.TextSwitcher;
import com.meldatro.kotlinforandroidlearnbyexamples.widgets.TextView;

public final class WidgetClick implements View.OnClickListener {

    public final Widgets.WidgetsAdapter holder;
    /**
     * Values 0 to 8 map in order to TextView, EditText, Button, Switcher, Radiobutton,
     * Progressbar, Checkbox, Multiautocmp and TextSwitcher; any other value, such as 9, makes
     * onClick do nothing. The value is final, so only one of the separate ifs can run on any
     * click.
     */
    public final int position;

    public WidgetClick(Widgets.WidgetsAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            // TextView, EditText and Button here are the imported widgets-package classes, not the
            // android.widget ones, because only the former are imported.
            final Intent intent = new Intent(holder.context, TextView.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, EditText.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, Button.class);
            holder.context.startActivity(intent);
        }

        if (position == 3) {
            final Intent intent = new Intent(holder.context, Switcher.class);
            holder.context.startActivity(intent);
        }

        if (position == 4) {
            final Intent intent = new Intent(holder.context, Radiobutton.class);
            holder.context.startActivity(intent);
        }

        if (position == 5) {
            final Intent intent = new Intent(holder.context, Progressbar.class);
            holder.context.startActivity(intent);
        }

        if (position == 6) {
            final Intent intent = new Intent(holder.context, Checkbox.class);
            holder.context.startActivity(intent);
        }

        if (position == 7) {
            final Intent intent = new Intent(holder.context, Multiautocmp.class);
            holder.context.startActivity(intent);
        }

        if (position == 8) {
            final Intent intent = new Intent(holder.context, TextSwitcher.class);
            holder.context.startActivity(intent);
        }
    }
}
