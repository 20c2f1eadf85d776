package app.menu;

import d.m.c.h;

/**
 * Holds one option menu label; name is fixed once built.
 */
public final class OptionMenuEntry {
    public final String name;

    public OptionMenuEntry(String optionMenuName) {
        // A null name ends construction, so name is never null.
        if (optionMenuName == null) {
            h.a("optionMenuName");
            throw null;
        } else {
            this.name = optionMenuName;
        }
    }
}
