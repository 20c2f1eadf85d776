// Stand-in for androidx.core.content.ContextCompat under its shrunk name b.i.f.a_2 (hands on to the served
// ContextCompat): a(Context, String) = checkSelfPermission, a(Context, int) = getColor.
package b.i.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {

    protected a_2() {
    }

    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static int a(Context context, int id) {
        return getColor(context, id);
    }
}
