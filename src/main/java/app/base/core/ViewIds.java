/*
 * Copies seven R.id values into constants for app.base.core. draw, play and tbar equal the fields
 * of the same names in app.ViewIds, so either class can be used for those three.
 */
package app.base.core;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the Container and Date topic screens. Each field equals the R.id field of the
 * same name, so a view can be looked up through either.
 */
public final class ViewIds {
public static final int container_list = R.id.container_list;

public static final int date_list = R.id.date_list;

public static final int draw = R.id.draw;

public static final int play = R.id.play;

public static final int tbar = R.id.tbar;

public static final int tv_container = R.id.tv_container;

public static final int tv_date = R.id.tv_date;
}
