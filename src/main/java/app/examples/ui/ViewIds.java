/*
 * Holds fifteen R.id values as constants for app.examples.ui. None of its names occurs in the
 * other ViewIds classes shown, so it shares no field with them.
 */
package app.examples.ui;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the image lessons. Each field equals the R.id field of the same name, so a view
 * can be looked up through either.
 */
public final class ViewIds {
/**
 * The names come in five sets, each of a *_list, a play_* and a tv_* id, such as imgeditor_list,
 * play_imgeditor and tv_imageeditor. The stems do not always match letter for letter, so each name
 * must be copied exactly.
 */
public static final int gallery_list = R.id.gallery_list;

public static final int imageslider_list = R.id.imageslider_list;

public static final int imageview_list = R.id.imageview_list;

public static final int imgeditor_list = R.id.imgeditor_list;

public static final int imgswitcher_list = R.id.imgswitcher_list;

public static final int play_gallery = R.id.play_gallery;

public static final int play_imageview = R.id.play_imageview;

public static final int play_imgeditor = R.id.play_imgeditor;

public static final int play_imgslider = R.id.play_imgslider;

public static final int play_imgswitcher = R.id.play_imgswitcher;

public static final int tv_gallery = R.id.tv_gallery;

public static final int tv_imageeditor = R.id.tv_imageeditor;

public static final int tv_imageview = R.id.tv_imageview;

public static final int tv_imgslider = R.id.tv_imgslider;

public static final int tv_imgswitcher = R.id.tv_imgswitcher;
}
