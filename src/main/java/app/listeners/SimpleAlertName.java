package app.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleAlertName {
    public final String name;

    /**
     * A null name is reported to Intrinsics.checkParameterIsNotNull, then throw null raises a NullPointerException.
     */
    public SimpleAlertName(String sAlertName) {
        if (sAlertName != null) {
            name = sAlertName;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "salertName");
        throw null;
    }
}
