/*
 * Opens one of three container screens when a row is clicked. The screen is picked by the row
 * position fixed at construction. The adapter's context builds the explicit intent and starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.container.ClistView;
import com.meldatro.kotlinforandroidlearnbyexamples.container.Recycler;
import com.meldatro.kotlinforandroidlearnbyexamples.container.SListView;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Container;

public final class ContainerListClick implements View.OnClickListener {

    public final Container.ContainerAdapter holder;
    /**
     * Values 0, 1 and 2 map to SListView, ClistView and Recycler; any other value makes onClick do
     * nothing. It is the position captured when the listener was built, so a listener reused for
     * another row still opens this row's screen.
     */
    public final int position;

    public ContainerListClick(Container.ContainerAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            final Intent intent = new Intent(holder.context, SListView.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, ClistView.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, Recycler.class);
            holder.context.startActivity(intent);
        }
    }
}
