/*
 * Copies R.id values into constants for app.common.core, assigned when the class initializes.
 * draw, play and tbar equal the fields of the same names in app.ViewIds and app.base.core.
 */
package app.common.core;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the Design, Explicit and ExplicitIntent topic screens. Each field equals the
 * R.id field of the same name, so a view can be looked up through either.
 */
public final class ViewIds {
public static final int design_list = R.id.design_list;

public static final int draw = R.id.draw;

public static final int explicit_list = R.id.explicit_list;

public static final int intent_list = R.id.intent_list;

public static final int play = R.id.play;

public static final int play_explicit = R.id.play_explicit;

public static final int tbar = R.id.tbar;

/**
 * tbar_des is a separate id from tbar, and a lookup with one does not find the other's view.
 */
public static final int tbar_des = R.id.tbar_des;

public static final int tv_design = R.id.tv_design;

public static final int tv_explicit = R.id.tv_explicit;

public static final int tv_intent = R.id.tv_intent;
}
