package com.meldatro.kotlinforandroidlearnbyexamples.widgets;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

/**
 * Ignores the initialization status; nothing here waits on it.
 */
public final class ButtonNoOpInitListener implements c_2 {
    public static final ButtonNoOpInitListener INSTANCE = new ButtonNoOpInitListener();

    @Override
    public final void a(b_2 status) {
    }
}
