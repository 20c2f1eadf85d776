package app.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class AlertName {
    public final String name;

    /**
     * A null name is reported to Intrinsics.checkParameterIsNotNull, then throw null raises a NullPointerException.
     */
    public AlertName(String cAlertName) {
        if (cAlertName != null) {
            name = cAlertName;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "calertName");
        throw null;
    }
}
