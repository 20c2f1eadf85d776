// Stand-in for androidx.appcompat.app.AlertDialog under its shrunk name b.b.k.l; l.a_2 is its Builder:
// field a = the params (P), a() = create(), b() = show().
package b.b.k;

import android.content.Context;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class l extends AlertDialog {

    protected l(Context context) {
        super(context);
    }

    public static class a_2 extends AlertDialog.Builder {
        public final AlertController.b_2 a = P;

        public a_2(Context context) {
            super(context);
        }

        public AlertDialog a() {
            return create();
        }

        public AlertDialog b() {
            return show();
        }
    }
}
