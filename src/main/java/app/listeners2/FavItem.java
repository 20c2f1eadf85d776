/*
 * Mutable record of a favorite entry: a fixed timeName plus a changeable favStatus and keyId. The
 * constructor rejects null for any of its three arguments.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

public final class FavItem {

    public String favStatus;
    public final String timeName;
    public String keyId;


    public FavItem(String timeName, String favStatus, String key_id) {
        // The nested checks test timeName, then favStatus, then key_id, so the exception names the
        // first null argument in that order.
        if (timeName != null) {
            if (favStatus != null) {
                if (key_id != null) {
                    this.timeName = timeName;
                    this.favStatus = favStatus;
                    this.keyId = key_id;
                    return;
                }
                Intrinsics.checkParameterIsNotNull(null, "key_id");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(null, "favStatus");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "timeName");
        throw null;
    }
}
