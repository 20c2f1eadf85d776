/*
 * Holds one time-picker row's name. Passing null makes the constructor throw, so name is never
 * null once the object exists.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickEntry {
    public final String name;

    public TimePickEntry(String timepickerName) {
        if (timepickerName == null) {
            Intrinsics.checkParameterIsNotNull(timepickerName, "timepickerName");
            throw null;
        } else {
            this.name = timepickerName;
        }
    }
}
