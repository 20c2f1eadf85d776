/*
 * Holds one custom-toast row's name. A null argument makes the constructor throw, so name is never
 * null afterwards.
 */
package app.toast;

import kotlin.jvm.internal.Intrinsics;

public final class CustomToastEntry {
    public final String name;

    public CustomToastEntry(String customToastName) {
        if (customToastName == null) {
            Intrinsics.checkParameterIsNotNull(customToastName, "customToastName");
            throw null;
        } else {
            this.name = customToastName;
        }
    }
}
