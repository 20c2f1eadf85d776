package com.meldatro.kotlinforandroidlearnbyexamples.widgets;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

/**
 * Ignores the initialization status; nothing here waits on it.
 */
public final class EditTextNoOpInitListener implements c_2 {
    public static final EditTextNoOpInitListener INSTANCE = new EditTextNoOpInitListener();

    @Override
    public final void a(b_2 status) {
    }
}
