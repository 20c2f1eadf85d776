/*
 * Holds one clock row's name. A null argument makes the constructor throw, so name is never null.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

public final class ClockEntry {
    public final String name;

    public ClockEntry(String clockName) {
        if (clockName == null) {
            Intrinsics.checkParameterIsNotNull(clockName, "clockName");
            throw null;
        } else {
            this.name = clockName;
        }
    }
}
