// Stand-in for androidx.core.app.NotificationCompatJellybean under its shrunk name b.i.e.e_2:
// a(Action) = getBundleForAction (package-private in the served core, so written out here).
package b.i.e;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.RemoteInput;

public final class e_2 {

    private e_2() {
    }

    public static Bundle a(d_2 action) {
        Bundle bundle = new Bundle();
        d_2.IconRef icon = action.a();
        bundle.putInt("icon", icon != null ? icon.a() : 0);
        bundle.putCharSequence("title", action.i);
        bundle.putParcelable("actionIntent", action.j);
        Bundle actionExtras = action.a != null ? new Bundle(action.a) : new Bundle();
        actionExtras.putBoolean("android.support.allowGeneratedReplies", action.d);
        bundle.putBundle("extras", actionExtras);
        bundle.putParcelableArray("remoteInputs", toBundleArray(action.c));
        bundle.putBoolean("showsUserInterface", action.b());
        bundle.putInt("semanticAction", action.f);
        return bundle;
    }

    private static Bundle[] toBundleArray(RemoteInput[] remoteInputs) {
        if (remoteInputs == null) {
            return null;
        }
        Bundle[] bundles = new Bundle[remoteInputs.length];
        for (int n = 0; n < remoteInputs.length; n++) {
            RemoteInput input = remoteInputs[n];
            Bundle data = new Bundle();
            data.putString("resultKey", input.getResultKey());
            data.putCharSequence("label", input.getLabel());
            data.putCharSequenceArray("choices", input.getChoices());
            data.putBoolean("allowFreeFormInput", input.getAllowFreeFormInput());
            data.putBundle("extras", input.getExtras());
            bundles[n] = data;
        }
        return bundles;
    }
}
