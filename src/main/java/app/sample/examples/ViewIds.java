/*
 * Ids for the list and date lessons. The cdate, clist, datepicker, recycler and slist lessons each
 * have list, play and tv ids. Each value comes from R.id, so it cannot drift from the layout.
 */
package app.sample.examples;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the list and date lessons. Each field equals the R.id field of the same name,
 * so a view can be looked up through either.
 */
public final class ViewIds {
/**
 * The age lesson has only a list and a play id in this class.
 */
public static final int age_list = R.id.age_list;

public static final int cdate_list = R.id.cdate_list;

public static final int clist_list = R.id.clist_list;

public static final int datepicker_list = R.id.datepicker_list;

public static final int play_age = R.id.play_age;

public static final int play_cdate = R.id.play_cdate;

public static final int play_clist = R.id.play_clist;

public static final int play_datepicker = R.id.play_datepicker;

public static final int play_recycler = R.id.play_recycler;

public static final int play_slist = R.id.play_slist;

public static final int recycler_list = R.id.recycler_list;

public static final int slist_list = R.id.slist_list;

public static final int tv_cdate = R.id.tv_cdate;

public static final int tv_clist = R.id.tv_clist;

public static final int tv_datepicker = R.id.tv_datepicker;

/**
 * tv_recycler is also declared in app.shared.common.ViewIds. Both read R.id.tv_recycler, so either
 * class yields the same number.
 */
public static final int tv_recycler = R.id.tv_recycler;

public static final int tv_slist = R.id.tv_slist;
}
