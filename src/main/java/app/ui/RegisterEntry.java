/*
 * Holds one register row's name. Passing null makes the constructor throw, so name is never null
 * once built.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterEntry {
    public final String name;

    public RegisterEntry(String registerName) {
        if (registerName == null) {
            Intrinsics.checkParameterIsNotNull(registerName, "registerName");
            throw null;
        } else {
            this.name = registerName;
        }
    }
}
