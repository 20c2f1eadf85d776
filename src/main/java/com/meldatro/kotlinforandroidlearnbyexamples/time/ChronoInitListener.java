package com.meldatro.kotlinforandroidlearnbyexamples.time;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

public final class ChronoInitListener implements c_2 {
   public static final ChronoInitListener INSTANCE = new ChronoInitListener();

   /**
    * Initialization status is ignored. Ads load regardless of the result.
    */
   @Override
   public final void a(b_2 initializationStatus) {
      // Nothing to do once ads are initialized.
   }
}
