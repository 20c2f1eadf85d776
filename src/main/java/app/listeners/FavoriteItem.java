package app.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItem {
    public final String name;
    public String favStatus;
    public String keyId;

    /**
     * The arguments are checked in order: name, status, id. The first null one is reported to
     * Intrinsics.checkParameterIsNotNull and then throws a NullPointerException.
     */
    public FavoriteItem(String cameraappName, String status, String id) {
        if (cameraappName != null) {
            name = cameraappName;
            if (status != null) {
                favStatus = status;
                if (id != null) {
                    keyId = id;
                } else {
                    Intrinsics.checkParameterIsNotNull(null, "key_id");
                    throw null;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "favStatus");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "cameraappName");
            throw null;
        }
    }
}
