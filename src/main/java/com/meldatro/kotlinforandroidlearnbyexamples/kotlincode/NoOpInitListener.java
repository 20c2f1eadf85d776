/*
 * Supplies one shared listener for Mobile Ads initialization that does nothing when initialization
 * completes.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.kotlincode;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitListener implements OnInitializationCompleteListener {
    /**
     * The listener has no state, so this single instance can be passed by every caller.
     */
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    // The initialization result is not used.
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
