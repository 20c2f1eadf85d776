// Stand-in for the shrunk name of com.google.android.gms.ads.InterstitialAd; field a is its
// delegate with the shrunk loadAd / isLoaded / show.
package c.c.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class i extends InterstitialAd {
    public final Delegate a = new Delegate();

    public i(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public final class Delegate {

        public void a(AdRequest adRequest) {
            loadAd(adRequest);
        }

        public boolean b() {
            return isLoaded();
        }

        public void c() {
            show();
        }
    }
}
