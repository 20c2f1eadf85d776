/*
 * Ad SDK initialization listener shared through one static INSTANCE, which ignores the reported
 * status entirely, so initialization results never affect the Button screen.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.widgets;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ButtonNoOpInitListener implements OnInitializationCompleteListener {
    public static final ButtonNoOpInitListener INSTANCE = new ButtonNoOpInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
