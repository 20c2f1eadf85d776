/*
 * Starts one of two dialog demo activities from the alert example list. Position 0 opens
 * SAlertDialog and position 1 opens CustomAlertDialog, each through a plain intent with no extras.
 * Other positions do nothing.
 */
package app.listeners2;

import android.content.Intent;

import com.meldatro.kotlinforandroidlearnbyexamples.main.Alert;

public final class AlertDialogClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        if (index == 0) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.demo.SAlertDialog.class);
            host.context.startActivity(in);
        }
        if (index == 1) {
            android.content.Intent in = new Intent(host.context, com.meldatro.kotlinforandroidlearnbyexamples.demo.CustomAlertDialog.class);
            host.context.startActivity(in);
        }
    }

    public AlertDialogClickListener(Alert.AlertAdapter adp, int i) {
        host = adp;
        index = i;
    }

    /**
     * The adapter supplies the Context used to build and start each intent.
     */
    public final Alert.AlertAdapter host;
    public final int index;
}
