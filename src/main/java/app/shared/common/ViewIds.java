/*
 * Layout ids read by several demo screens, one static int per view. Each value is taken from R.id,
 * so a removed layout id becomes a compile error here rather than a stale number. The class has no
 * methods or instance state.
 */
package app.shared.common;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the demo screens Paired, Party, ProgressDemo, RadioDemo, Recyclerview,
 * RegisterActivity, SAlertDialog and SList. Each field equals the R.id field of the same name, so
 * a view can be looked up through either.
 */
public final class ViewIds {
/**
 * Classes named ViewIds exist in several packages, so code that mixes them must qualify the name.
 */
public static final int alert_dialog = R.id.alert_dialog;

public static final int blue_btn = R.id.blue_btn;

public static final int email = R.id.email;

public static final int hide = R.id.hide;

public static final int iv_recycler = R.id.iv_recycler;

public static final int light = R.id.light;

public static final int name = R.id.name;

public static final int paired_btn = R.id.paired_btn;

public static final int paired_list = R.id.paired_list;

public static final int password = R.id.password;

public static final int profile_picture = R.id.profile_picture;

public static final int progressBar = R.id.progressBar;

public static final int radio = R.id.radio;

public static final int recycler = R.id.recycler;

public static final int register_btn = R.id.register_btn;

public static final int show = R.id.show;

public static final int simple_list = R.id.simple_list;

public static final int tv_already = R.id.tv_already;

/**
 * The same value is exposed by app.sample.examples.ViewIds. Both fields read R.id.tv_recycler.
 */
public static final int tv_recycler = R.id.tv_recycler;
}
