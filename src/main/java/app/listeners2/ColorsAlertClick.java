/*
 * Opens one of three screens when a row is clicked. The screen is picked by the row position fixed
 * at construction. The adapter's context is used both to build the explicit intent and to start
 * it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.Game;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.Light;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.Police;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Colors;

public final class ColorsAlertClick implements View.OnClickListener {

    public final Colors.ColorAdapter holder;
    /**
     * Set only by the constructor. Values 0, 1 and 2 map to Light, Police and Game; any other
     * value makes the click do nothing. The ifs are not chained, but the final value can match at
     * most one of them.
     */
    public final int position;

    public ColorsAlertClick(Colors.ColorAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            final Intent intent = new Intent(holder.context, Light.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, Police.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, Game.class);
            holder.context.startActivity(intent);
        }
    }
}
