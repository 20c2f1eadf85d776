/*
 * Holds one simple-toast row's name. Passing null makes the constructor throw, so name is never
 * null once built.
 */
package app.toast;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleToastEntry {
    public final String name;

    public SimpleToastEntry(String simpleToastName) {
        if (simpleToastName == null) {
            Intrinsics.checkParameterIsNotNull(simpleToastName, "simpleToastName");
            throw null;
        } else {
            this.name = simpleToastName;
        }
    }
}
