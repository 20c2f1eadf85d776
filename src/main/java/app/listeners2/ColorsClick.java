/*
 * Opens one of three screens when a row is clicked. The screen is picked by the row position given
 * to the constructor. The adapter's context both builds the explicit intent and starts the
 * activity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.ColorGame;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Lights;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Party;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Colors;

public final class ColorsClick implements View.OnClickListener {

    public final Colors.ColorAdapter holder;
    /**
     * Values 0, 1 and 2 map to Party, Lights and ColorGame; any other value leaves onClick without
     * effect. The value is fixed once, so it is the position this listener was built for, not the
     * row's current one.
     */
    public final int position;

    public ColorsClick(Colors.ColorAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            final Intent intent = new Intent(holder.context, Party.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, Lights.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, ColorGame.class);
            holder.context.startActivity(intent);
        }
    }
}
