/*
 * Collects nine view ids as static final ints, each assigned from R.id when the class loads.
 * Nothing is computed, so a value changes only when the R.id value behind it does.
 */
package shared.lessons.app;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the code viewer and the intent lessons. Each field equals the R.id field of the
 * same name, so a view can be looked up through either.
 */
public final class ViewIds {
public static final int adweb = R.id.adweb;

public static final int bar = R.id.bar;

public static final int passing_list = R.id.passing_list;

public static final int play_passing = R.id.play_passing;

public static final int play_splash = R.id.play_splash;

public static final int splash_list = R.id.splash_list;

public static final int tv_passing = R.id.tv_passing;

public static final int tv_splash = R.id.tv_splash;

public static final int webview_kotlin = R.id.webview_kotlin;
}
