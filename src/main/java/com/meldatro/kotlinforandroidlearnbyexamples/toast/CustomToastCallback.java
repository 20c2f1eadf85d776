/*
 * Gives one shared, stateless listener that CustomToast passes to MobileAds.initialize, so
 * finishing ad initialization starts nothing further.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.toast;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class CustomToastCallback implements OnInitializationCompleteListener {
   /**
    * The single shared instance. It has no fields, so sharing it needs no care.
    */
   public static final CustomToastCallback INSTANCE = new CustomToastCallback();

   // The initialization result is ignored.
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
