/*
 * Holds one notification example title, exposed through getName(). Construction with null always
 * throws, so the stored name is never null.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationName {

    public final String getName() {
        return name;
    }

    public NotificationName(String name) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "notificationName");
            throw null;
        }
        this.name = name;
    }

    public final String name;
}
