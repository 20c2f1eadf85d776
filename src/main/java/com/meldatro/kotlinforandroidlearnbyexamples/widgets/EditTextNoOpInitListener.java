/*
 * Ad SDK initialization listener reached through one static INSTANCE, whose callback does nothing
 * with the status, so the EditText screen never reacts to initialization.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.widgets;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EditTextNoOpInitListener implements OnInitializationCompleteListener {
    public static final EditTextNoOpInitListener INSTANCE = new EditTextNoOpInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
