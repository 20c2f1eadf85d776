// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads): initialising fetches
// nothing and reports at once that it is done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    // No mediation adapters: the status has nothing to report.
    private static final InitializationStatus STATUS = new InitializationStatus() {
    };

    protected MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called within this call on the calling thread, where the library reports completion
            // later.
            listener.onInitializationComplete(STATUS);
        }
    }
}
