/*
 * Holds one design example row: a fixed name plus a favorite flag and a key, and the flag and key
 * stay mutable. The constructor throws on any null argument before assigning anything, so all
 * three fields start non-null.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

public final class DesignData {
    public final String designName;
    public String favStatus;
    public String keyId;

    public DesignData(String name, String favStatus, String id) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "designName");
            throw null;
        }
        if (favStatus == null) {
            Intrinsics.checkParameterIsNotNull(favStatus, "favStatus");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "key_id");
            throw null;
        }
        this.designName = name;
        this.favStatus = favStatus;
        this.keyId = id;
    }
}
