/*
 * Layout ids used by several demo screens, gathered in one constant class. Each field copies its
 * value from R.id, so the number always matches the generated resource. A deleted layout id breaks
 * compilation here.
 */
package app.resources.ids;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

/**
 * View ids read by the demo screens DatePicker, Display, EditDemo, FirstActivity, GalleryDemo and
 * ImageEditorDemo. Each field equals the R.id field of the same name, so a view can be looked up
 * through either.
 */
public final class ViewIds {
/**
 * Other packages also declare a class named ViewIds, so a file that imports this one alongside
 * another must refer to one of them by its full package name.
 */
public static final int blue = R.id.blue;

public static final int bright = R.id.bright;

public static final int btn_open_second = R.id.btn_open_second;

public static final int datePicker = R.id.datePicker;

public static final int editText = R.id.editText;

public static final int go_back = R.id.go_back;

public static final int gray = R.id.gray;

public static final int green = R.id.green;

public static final int imageView_editor = R.id.imageView_editor;

public static final int iv_selected_image = R.id.iv_selected_image;

public static final int pick_image = R.id.pick_image;

/**
 * red, green, blue and gray sit beside bright and reset as separate ids, so each needs its own
 * view in the layout that is searched.
 */
public static final int red = R.id.red;

public static final int reset = R.id.reset;

public static final int select_image = R.id.select_image;

public static final int tv_age = R.id.tv_age;

public static final int tv_crash = R.id.tv_crash;

public static final int tv_family = R.id.tv_family;

public static final int tv_name = R.id.tv_name;
}
