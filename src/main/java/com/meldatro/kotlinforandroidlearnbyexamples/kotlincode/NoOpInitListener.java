package com.meldatro.kotlinforandroidlearnbyexamples.kotlincode;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

/**
 * Stateless listener that ignores the result passed to it. One shared INSTANCE serves every
 * caller.
 */
public final class NoOpInitListener implements c_2 {
    public static final NoOpInitListener INSTANCE;

    // The initialization result is not used.
    @Override
    public final void a(b_2 status) {
    }

    static {
        // Created once when the class is initialized.
        NoOpInitListener listener = new NoOpInitListener();
        INSTANCE = listener;
    }
}
