/*
 * Holds one map example title. A null name throws before assignment, so mapName is never null.
 */
package app.implicit;

import kotlin.jvm.internal.Intrinsics;

public final class MapName {

    public final String mapName;

    public MapName(String mName) {
        if (mName == null) {
            Intrinsics.checkParameterIsNotNull(mName, "mapName");
            throw null;
        }
        this.mapName = mName;
    }
}
