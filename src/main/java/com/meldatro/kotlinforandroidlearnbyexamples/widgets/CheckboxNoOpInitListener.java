/*
 * Ad SDK initialization listener exposed as a single static INSTANCE, which discards the status it
 * receives, so initialization has no effect on the CheckBox screen.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.widgets;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class CheckboxNoOpInitListener implements OnInitializationCompleteListener {
    public static final CheckboxNoOpInitListener INSTANCE = new CheckboxNoOpInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
