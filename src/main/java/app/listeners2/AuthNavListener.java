/*
 * Built with a Design adapter and a row position. At click time it reads holder.context, builds an
 * explicit Intent for the chosen activity and starts it from that context.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Design;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.Login;
import com.meldatro.kotlinforandroidlearnbyexamples.ui.Register;

/**
 * Opens the page-design screen for the clicked row: 0 starts Register and 1 starts Login. Any other
 * position does nothing.
 */
public final class AuthNavListener implements View.OnClickListener {

    /**
     * Only its context is read, and only when a click arrives.
     */
    public final Design.DesignAdapter holder;
    public final int position;

    public AuthNavListener(Design.DesignAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {
        // These numbers mirror the adapter's row order.
        if (position == 0) {
            final Intent intent = new Intent(holder.context, Register.class);
            holder.context.startActivity(intent);
        }

        // Both ifs run on every click. Since 0 and 1 exclude each other, at most one activity
        // starts.
        if (position == 1) {
            final Intent intent = new Intent(holder.context, Login.class);
            holder.context.startActivity(intent);
        }
    }
}
