/*
 * Supplies the shared listener Register passes to MobileAds.initialize; initialization finishing
 * causes nothing to happen.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class RegisterCallback implements OnInitializationCompleteListener {
   /**
    * The one shared instance; it has no state, so a single object serves every call.
    */
   public static final RegisterCallback INSTANCE = new RegisterCallback();

   // The initialization result is ignored.
   @Override
   public final void onInitializationComplete(InitializationStatus event) {
   }
}
