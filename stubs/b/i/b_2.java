// Stand-in for androidx.core.R.dimen under its shrunk name b.i.b_2: the large notification icon limits, defined
// in the app's res/values/dimens_core.xml.
package b.i;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

public final class b_2 {
    public static final int compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width;

    private b_2() {
    }
}
