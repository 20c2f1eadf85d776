// Stand-in for a Google Play services internal utility (shrunk c.c.b.a.b.j.j; the exact class is not known):
// c(String, Throwable) logs an error, a(String, Object) checks a string is not empty, a(Object, Object) checks a
// reference is not null, as com.google.android.gms.common.internal.Preconditions does.
package c.c.b.a.b.j;

import android.text.TextUtils;
import android.util.Log;

public final class j {

    private j() {
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static String a(String value, Object errorMessage) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }

    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
