/*
 * Holds one browser example title. A null name throws before the field is set, so browserName is
 * never null.
 */
package app.implicit;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserName {

    public final String browserName;

    public BrowserName(String bName) {
        if (bName == null) {
            Intrinsics.checkParameterIsNotNull(bName, "browserName");
            throw null;
        }
        this.browserName = bName;
    }

}
