/*
 * Constants for the views the Chrono, Clock and TimePick lesson screens find by id. Each value is
 * read straight from R.id, so it always tracks the generated id, and removing an id from its
 * layout makes this class fail to compile rather than keep a stale number.
 */
package app.main.core;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the Chrono, Clock and TimePick lessons. Each field equals the R.id field of the
 * same name, so a view can be looked up through either.
 */
public final class ViewIds {
/**
 * The ids come in one group of four per lesson, with ad, list, play and tv forms for chrono, clock
 * and timepicker.
 */
public static final int adchrono = R.id.adchrono;

public static final int adclock = R.id.adclock;

public static final int adpick = R.id.adpick;

public static final int chrono_list = R.id.chrono_list;

public static final int clock_list = R.id.clock_list;

public static final int play_chrono = R.id.play_chrono;

public static final int play_clock = R.id.play_clock;

public static final int play_timepicker = R.id.play_timepicker;

public static final int timepicker_list = R.id.timepicker_list;

public static final int tv_chrono = R.id.tv_chrono;

public static final int tv_clock = R.id.tv_clock;

public static final int tv_timepicker = R.id.tv_timepicker;
}
