/*
 * Holds R.id values as constants for app.learn.examples, assigned from R.id when the class
 * initializes. tv_salert equals app.ViewIds.tv_salert; the other names do not appear in the
 * sibling ViewIds classes shown.
 */
package app.learn.examples;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the SimpleAlert and Video lessons, the implicit-intent lessons and the
 * Bluetooth lessons. Each field equals the R.id field of the same name, so a view can be looked up
 * through either.
 */
public final class ViewIds {
/**
 * Each stem (browser, call, mail, map, pair, salert, state, video) has a *_list, a play_* and a
 * tv_* field, which gives eight sets of three ids.
 */
public static final int browser_list = R.id.browser_list;

public static final int call_list = R.id.call_list;

public static final int mail_list = R.id.mail_list;

public static final int map_list = R.id.map_list;

public static final int pair_list = R.id.pair_list;

public static final int play_browser = R.id.play_browser;

public static final int play_call = R.id.play_call;

public static final int play_mail = R.id.play_mail;

public static final int play_map = R.id.play_map;

public static final int play_pair = R.id.play_pair;

public static final int play_salert = R.id.play_salert;

public static final int play_state = R.id.play_state;

public static final int play_video = R.id.play_video;

public static final int salert_list = R.id.salert_list;

public static final int state_list = R.id.state_list;

public static final int tv_browser = R.id.tv_browser;

public static final int tv_call = R.id.tv_call;

public static final int tv_mail = R.id.tv_mail;

public static final int tv_map = R.id.tv_map;

public static final int tv_pair = R.id.tv_pair;

public static final int tv_salert = R.id.tv_salert;

public static final int tv_state = R.id.tv_state;

public static final int tv_video = R.id.tv_video;

public static final int video_list = R.id.video_list;
}
