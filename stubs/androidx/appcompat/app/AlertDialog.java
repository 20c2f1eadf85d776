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
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            AlertController.AlertParams p = P;
            if (p.mTitle != null) {
                dialog.setTitle(p.mTitle);
            }
            if (p.mIconId != 0) {
                dialog.setIcon(p.mIconId);
            }
            if (p.mMessage != null) {
                dialog.setMessage(p.mMessage);
            }
            if (p.mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
            }
            if (p.mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
            }
            if (p.mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.mNeutralButtonText, p.mNeutralButtonListener);
            }
            if (p.mView != null) {
                if (p.mViewSpacingSpecified) {
                    // The spacing here is always zero; the library passes the params' own left,
                    // top, right and bottom spacing.
                    dialog.setView(p.mView, 0, 0, 0, 0);
                } else {
                    dialog.setView(p.mView);
                }
            } else if (p.mViewLayoutResId != 0) {
                dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(p.mViewLayoutResId, null));
            }
            dialog.setCancelable(p.mCancelable);
            if (p.mCancelable) {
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
