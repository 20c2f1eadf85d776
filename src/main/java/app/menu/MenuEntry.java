/*
 * Holds one menu row's name. A null argument makes the constructor throw, so name is never null.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuEntry {
    public final String name;

    public MenuEntry(String menuName) {
        if (menuName == null) {
            Intrinsics.checkParameterIsNotNull(menuName, "menuName");
            throw null;
        } else {
            this.name = menuName;
        }
    }
}
