// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams, under the shrunk name b_2 with
// the shrunk field names the code sets (AlertDialog.Builder applies them to the dialog).
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    private AlertController() {
    }

    /** AlertParams. */
    public static class b_2 {
        /** mIconId */
        public int c;
        /** mTitle */
        public CharSequence f;
        /** mMessage */
        public CharSequence h;
        /** mPositiveButtonText */
        public CharSequence i;
        /** mPositiveButtonListener */
        public DialogInterface.OnClickListener k;
        /** mNegativeButtonText */
        public CharSequence l;
        /** mNegativeButtonListener */
        public DialogInterface.OnClickListener n;
        /** mNeutralButtonText */
        public CharSequence o;
        /** mNeutralButtonListener */
        public DialogInterface.OnClickListener q;
        /** mCancelable */
        public boolean r = true;
        /** mViewLayoutResId */
        public int y;
        /** mView */
        public View z;
        /** mViewSpacingSpecified */
        public boolean E;
    }
}
