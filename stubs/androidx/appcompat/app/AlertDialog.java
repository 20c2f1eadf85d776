// Stand-in for androidx.appcompat.app.AlertDialog: the framework android.app.AlertDialog, made by a Builder that
// applies its AlertController params (title, icon, message, three buttons, cancelable, custom view).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        protected final AlertController.b_2 P = new AlertController.b_2();

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            AlertController.b_2 p = P;
            if (p.f != null) {
                dialog.setTitle(p.f);
            }
            if (p.c != 0) {
                dialog.setIcon(p.c);
            }
            if (p.h != null) {
                dialog.setMessage(p.h);
            }
            if (p.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.i, p.k);
            }
            if (p.l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.l, p.n);
            }
            if (p.o != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.o, p.q);
            }
            if (p.z != null) {
                if (p.E) {
                    dialog.setView(p.z, 0, 0, 0, 0);
                } else {
                    dialog.setView(p.z);
                }
            } else if (p.y != 0) {
                dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(p.y, null));
            }
            dialog.setCancelable(p.r);
            if (p.r) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
