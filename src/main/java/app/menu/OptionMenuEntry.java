/*
 * Holds one options-menu row's name. Passing null makes the constructor throw, so name is never
 * null afterwards.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class OptionMenuEntry {
    public final String name;

    public OptionMenuEntry(String optionMenuName) {
        if (optionMenuName == null) {
            Intrinsics.checkParameterIsNotNull(optionMenuName, "optionMenuName");
            throw null;
        } else {
            this.name = optionMenuName;
        }
    }
}
