package com.meldatro.kotlinforandroidlearnbyexamples;

import android.content.DialogInterface;

/**
 * Click listener that ignores every click; one shared INSTANCE is enough since it holds no state.
 */
public final class Home$b implements DialogInterface.OnClickListener {

    public static final Home$b INSTANCE = new Home$b();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
