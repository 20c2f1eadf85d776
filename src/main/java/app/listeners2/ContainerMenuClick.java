/*
 * Opens one of three screens from a row's menu click. The screen is picked by the position given
 * at construction. The adapter's context builds the explicit intent and starts the activity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.Clist;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Recyclerview;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.SList;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Container;

public final class ContainerMenuClick implements View.OnClickListener {

    public final Container.ContainerAdapter holder;
    /**
     * Values 0, 1 and 2 map to SList, Clist and Recyclerview; any other value makes the click do
     * nothing. Only one branch can match, because the value is final.
     */
    public final int position;

    public ContainerMenuClick(Container.ContainerAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            final Intent intent = new Intent(holder.context, SList.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, Clist.class);
            holder.context.startActivity(intent);
        }

        if (position == 2) {
            final Intent intent = new Intent(holder.context, Recyclerview.class);
            holder.context.startActivity(intent);
        }
    }
}
