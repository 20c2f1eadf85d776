/*
 * Opens one of nine widget demo screens from a row's menu click. The screen is picked by the
 * position fixed at construction. The adapter's context builds the explicit intent and starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.ButtonDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.CheckBoxDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.EditDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Multicomplete;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.ProgressDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.RadioDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.SwitcherDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.TextSwitcherDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.TextViewDemo;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Widgets;

public final class WidgetMenuClick implements View.OnClickListener {

    public final Widgets.WidgetsAdapter holder;
    /**
     * Values 0 to 8 map in order to TextViewDemo, EditDemo, ButtonDemo, SwitcherDemo, RadioDemo,
     * ProgressDemo, CheckBoxDemo, Multicomplete and TextSwitcherDemo. This order matches
     * WidgetClick, so the same position opens the paired screen in both listeners. Any value
     * outside 0 to 8 makes onClick do nothing.
     */
    public final int position;

    public WidgetMenuClick(Widgets.WidgetsAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            final Intent intent = new Intent(holder.context, TextViewDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, EditDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, ButtonDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 3) {
            final Intent intent = new Intent(holder.context, SwitcherDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 4) {
            final Intent intent = new Intent(holder.context, RadioDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 5) {
            final Intent intent = new Intent(holder.context, ProgressDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 6) {
            final Intent intent = new Intent(holder.context, CheckBoxDemo.class);
            holder.context.startActivity(intent);
        }

        if (position == 7) {
            // Position 7 targets Multicomplete, the one entry here without the Demo suffix.
            final Intent intent = new Intent(holder.context, Multicomplete.class);
            holder.context.startActivity(intent);
        }

        if (position == 8) {
            final Intent intent = new Intent(holder.context, TextSwitcherDemo.class);
            holder.context.startActivity(intent);
        }
    }
}
