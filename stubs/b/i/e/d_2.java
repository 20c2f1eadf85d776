// Stand-in for androidx.core.app.NotificationCompat.Action (as in core releases after 1.1.0, with an IconCompat
// getter and isContextual) under its shrunk name b.i.e.d_2, over the served 1.1.0 Action. Fields: a = mExtras,
// c = mRemoteInputs, d = mAllowGeneratedReplies, f = mSemanticAction, g = mIsContextual, i = title,
// j = actionIntent; a() = getIconCompat(), b() = getShowsUserInterface().
package b.i.e;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

public class d_2 extends NotificationCompat.Action {
    public final Bundle a;
    public final RemoteInput[] c;
    public final boolean d;
    public final int f;
    public final boolean g;
    public final CharSequence i;
    public final PendingIntent j;
    private IconRef iconCompat;

    public d_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
        a = getExtras();
        c = getRemoteInputs();
        d = getAllowGeneratedReplies();
        f = getSemanticAction();
        g = false;
        i = this.title;
        j = actionIntent;
    }

    public IconRef a() {
        if (iconCompat == null && icon != 0) {
            iconCompat = new IconRef(icon);
        }
        return iconCompat;
    }

    public boolean b() {
        return getShowsUserInterface();
    }

    /**
     * The action's icon as IconCompat.createWithResource(null, "", icon) makes it (the served IconCompat needs
     * androidx.versionedparcelable, which is not on the class path): e() = toIcon(), a() = getResId().
     */
    public static final class IconRef {
        private final int resId;

        IconRef(int resId) {
            this.resId = resId;
        }

        public Icon e() {
            return Icon.createWithResource("", resId);
        }

        public int a() {
            return resId;
        }
    }
}
