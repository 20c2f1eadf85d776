/*
 * Holds one chronometer row's name. Passing null makes the constructor throw, so name is never
 * null once built.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

public final class ChronoEntry {
    public final String name;

    public ChronoEntry(String chronoName) {
        if (chronoName == null) {
            Intrinsics.checkParameterIsNotNull(chronoName, "chronoName");
            throw null;
        } else {
            this.name = chronoName;
        }
    }
}
