/*
 * Constants that demo screens pass to findViewById, one per layout id. Each value is read directly
 * from R.id, so a renamed or removed layout id shows up here as a compile error, not as a wrong
 * number. Several packages declare a class named ViewIds, so a file that needs more than one must
 * qualify them by package.
 */
package app.res.ids;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the demo screens SecondActivity, SimpleToastDemo, Speech, SplashActivity,
 * SwitcherDemo, TextClock, TextSwitcherDemo, TimePicker and Video. Each field equals the R.id
 * field of the same name, so a view can be looked up through either.
 */
public final class ViewIds {
/**
 * Plain static ints with no logic, so reading one costs nothing and has no side effects.
 */
public static final int btn_open_first = R.id.btn_open_first;

public static final int btn_speak = R.id.btn_speak;

public static final int capture_video = R.id.capture_video;

public static final int iv_splash = R.id.iv_splash;

public static final int long_toast_btn = R.id.long_toast_btn;

public static final int next = R.id.next;

public static final int previous = R.id.previous;

public static final int short_toast_btn = R.id.short_toast_btn;

public static final int switch_btn = R.id.switch_btn;

public static final int textclock = R.id.textclock;

public static final int timepicker = R.id.timepicker;

public static final int txt = R.id.txt;

public static final int txtSwitcher = R.id.txtSwitcher;

public static final int videoview = R.id.videoview;
}
