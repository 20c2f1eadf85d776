/*
 * Constants for the Speak and Time topic screens. Each one mirrors an R.id value, so the numbers
 * always match the generated resources.
 */
package app.shared.base;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the Speak and Time topic screens. Each field equals the R.id field of the same
 * name, so a view can be looked up through either.
 */
public final class ViewIds {
/**
 * draw and tv_notify also appear in app.shared.core.ViewIds with the same R.id source, so either
 * class gives the same value.
 */
public static final int draw = R.id.draw;

public static final int play = R.id.play;

public static final int play_speech = R.id.play_speech;

public static final int speech_list = R.id.speech_list;

public static final int tbar_speak = R.id.tbar_speak;

public static final int tbar_time = R.id.tbar_time;

public static final int time_list = R.id.time_list;

public static final int tv_notify = R.id.tv_notify;

public static final int tv_time = R.id.tv_time;
}
