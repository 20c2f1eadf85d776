/*
 * Holds one call example title. A null name throws before assignment, so callName is never null.
 */
package app.implicit;

import kotlin.jvm.internal.Intrinsics;

public final class CallName {

    public final String callName;

    public CallName(String cName) {
        if (cName == null) {
            Intrinsics.checkParameterIsNotNull(cName, "callName");
            throw null;
        }
        this.callName = cName;
    }
}
