/*
 * Constants for the Notification and SQLite topic screens. Each mirrors an R.id value and holds no
 * logic.
 */
package app.shared.core;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the Notification and SQLite topic screens. Each field equals the R.id field of
 * the same name, so a view can be looked up through either.
 */
public final class ViewIds {
/**
 * draw and tv_notify duplicate fields in app.shared.base.ViewIds. Both classes read the same R.id
 * entries, so their values are equal.
 */
public static final int draw = R.id.draw;

public static final int notification_list = R.id.notification_list;

public static final int play_notification = R.id.play_notification;

public static final int play_sqlite = R.id.play_sqlite;

public static final int sqlite_list = R.id.sqlite_list;

public static final int tbar = R.id.tbar;

public static final int tv_camera = R.id.tv_camera;

public static final int tv_notify = R.id.tv_notify;
}
