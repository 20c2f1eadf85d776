/*
 * Opens one of two toast screens when a row is clicked. The screen is picked by the row position
 * fixed at construction. The adapter's context builds the intent and starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.main.ToastList;
import com.meldatro.kotlinforandroidlearnbyexamples.toast.CustomToast;
import com.meldatro.kotlinforandroidlearnbyexamples.toast.SimpleToast;

public final class ToastClick implements View.OnClickListener {

    public final ToastList.ToastAdapter holder;
    /**
     * Value 0 opens SimpleToast and 1 opens CustomToast; any other value makes the click do
     * nothing.
     */
    public final int position;

    public ToastClick(ToastList.ToastAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        if (position == 0) {
            final Intent intent = new Intent(holder.context, SimpleToast.class);
            holder.context.startActivity(intent);
        }

        if (position == 1) {
            final Intent intent = new Intent(holder.context, CustomToast.class);
            holder.context.startActivity(intent);
        }
    }
}
