/*
 * Holds six R.id values as constants for app.ids. draw and tbar equal the fields of the same names
 * in app.ViewIds, while drawer_layout is a separate id from draw.
 */
package app.ids;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by Home and About. Each field equals the R.id field of the same name, so a view
 * can be looked up through either.
 */
public final class ViewIds {
public static final int draw = R.id.draw;

public static final int drawer_layout = R.id.drawer_layout;

public static final int privacy = R.id.privacy;

public static final int rate = R.id.rate;

public static final int share = R.id.share;

public static final int tbar = R.id.tbar;
}
