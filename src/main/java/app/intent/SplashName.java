/*
 * Holds one splash example title. A null argument reaches the throwing branch, so splashName is
 * set only for non-null input and construction with null never completes.
 */
package app.intent;

import kotlin.jvm.internal.Intrinsics;

public final class SplashName {

    public final String splashName;

    public SplashName(String splashName) {
        if (splashName != null) {
            this.splashName = splashName;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "splashName");
            throw null;
        }
    }

}
