/*
 * Provides one stateless listener that Login hands to MobileAds.initialize; completion of
 * initialization runs no code here.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class LoginCallback implements OnInitializationCompleteListener {
   /**
    * A single shared instance with no state, so one object serves every caller.
    */
   public static final LoginCallback INSTANCE = new LoginCallback();

   // The initialization result is ignored.
   @Override
   public final void onInitializationComplete(InitializationStatus event) {
   }
}
