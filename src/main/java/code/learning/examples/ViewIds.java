/*
 * Ids for the Button, Checkbox and EditText lessons, grouped per lesson as ad, list, play and tv
 * forms. Each value is read from R.id, so it always matches the generated id.
 */
package code.learning.examples;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the Button, Checkbox and EditText lessons. Each field equals the R.id field of
 * the same name, so a view can be looked up through either.
 */
public final class ViewIds {
public static final int adbutton = R.id.adbutton;

public static final int adcheck = R.id.adcheck;

public static final int adedit = R.id.adedit;

public static final int button_list = R.id.button_list;

public static final int check_list = R.id.check_list;

public static final int edit_list = R.id.edit_list;

public static final int play_button = R.id.play_button;

public static final int play_check = R.id.play_check;

public static final int play_edit = R.id.play_edit;

public static final int tv_button = R.id.tv_button;

public static final int tv_check = R.id.tv_check;

/**
 * The text id for the edit lesson is tv_edittext, while its other ids use the shorter edit form.
 */
public static final int tv_edittext = R.id.tv_edittext;
}
