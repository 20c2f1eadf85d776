// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams, with the fields the code sets
// (AlertDialog.Builder applies them to the dialog).
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    private AlertController() {
    }

    public static class AlertParams {
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;
        public int mViewLayoutResId;
        public View mView;
        public boolean mViewSpacingSpecified;
    }
}
