/*
 * Holds one mail example title. A null name throws before assignment, so mailName is never null.
 */
package app.implicit;

import kotlin.jvm.internal.Intrinsics;

public final class MailName {

    public final String mailName;

    public MailName(String mName) {
        if (mName == null) {
            Intrinsics.checkParameterIsNotNull(mName, "mailName");
            throw null;
        }
        this.mailName = mName;
    }
}
