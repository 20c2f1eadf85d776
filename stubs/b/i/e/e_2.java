// Stand-in for androidx.core.app.NotificationCompatJellybean under its shrunk name b.i.e.e_2:
// a(Action) = getBundleForAction (package-private in the served core, so written out here).
package b.i.e;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

public final class e_2 {

    private e_2() {
    }

    public static Bundle a(NotificationCompat.Action action) {
        Bundle bundle = new Bundle();
        IconCompat icon = action.getIconCompat();
        bundle.putInt("icon", icon != null ? icon.getResId() : 0);
        bundle.putCharSequence("title", action.getTitle());
        bundle.putParcelable("actionIntent", action.getActionIntent());
        Bundle actionExtras = action.getExtras() != null ? new Bundle(action.getExtras()) : new Bundle();
        actionExtras.putBoolean("android.support.allowGeneratedReplies", action.getAllowGeneratedReplies());
        bundle.putBundle("extras", actionExtras);
        bundle.putParcelableArray("remoteInputs", toBundleArray(action.getRemoteInputs()));
        bundle.putBoolean("showsUserInterface", action.getShowsUserInterface());
        bundle.putInt("semanticAction", action.getSemanticAction());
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
            // Allowed data types are never written, unlike the library's bundle, which adds them
            // when the input has any.
            data.putBundle("extras", input.getExtras());
            bundles[n] = data;
        }
        return bundles;
    }
}
