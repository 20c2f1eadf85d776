// Stand-in for the shrunk name of com.google.android.gms.ads.AdRequest; field a is the request
// handed to the interstitial's delegate.
package c.c.b.a.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public final AdRequest a;

    protected e_2(a_2 builder) {
        super(builder);
        a = this;
    }

    // Shrunk name of AdRequest.Builder; a() = build().
    public static class a_2 extends AdRequest.Builder {

        public e_2 a() {
            return new e_2(this);
        }
    }
}
