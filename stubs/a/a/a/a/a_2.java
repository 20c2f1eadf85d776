// Stand-in for the shrunk name of com.google.android.gms.ads.MobileAds; a(..) = initialize(..).
package a.a.a.a;

import android.content.Context;

import c.c.b.a.a.v.c_2;

import com.google.android.gms.ads.MobileAds;

public final class a_2 {

    private a_2() {
    }

    public static void a(Context context, c_2 listener) {
        MobileAds.initialize(context, listener);
    }
}
