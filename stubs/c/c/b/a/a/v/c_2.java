// Stand-in for the shrunk name of
// com.google.android.gms.ads.initialization.OnInitializationCompleteListener: a(b_2) is the shrunk
// onInitializationComplete, so a c_2 can be passed to MobileAds.initialize.
package c.c.b.a.a.v;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c_2 extends OnInitializationCompleteListener {
    void a(b_2 status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        // The status carries nothing, so a plain one is handed on under the shrunk type.
        a(status instanceof b_2 ? (b_2) status : new b_2() {
        });
    }
}
