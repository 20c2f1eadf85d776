/*
 * Holds one login row's name. A null argument makes the constructor throw, so name is never null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEntry {
    public final String name;

    public LoginEntry(String loginName) {
        if (loginName == null) {
            Intrinsics.checkParameterIsNotNull(loginName, "loginName");
            throw null;
        } else {
            this.name = loginName;
        }
    }
}
