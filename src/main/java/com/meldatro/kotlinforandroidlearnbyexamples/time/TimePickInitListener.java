/*
 * Gives MobileAds.initialize one shared, stateless completion callback that ignores the status, so
 * the time picker screen never waits on it.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.time;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class TimePickInitListener implements OnInitializationCompleteListener {
   public static final TimePickInitListener INSTANCE = new TimePickInitListener();

   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      // Nothing to do once ads are initialized.
   }
}
