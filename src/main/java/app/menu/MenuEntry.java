package app.menu;

import d.m.c.h;

/**
 * Holds one menu label; name is fixed once built.
 */
public final class MenuEntry {
    public final String name;

    public MenuEntry(String menuName) {
        // A null name is rejected here, so a built entry never holds null.
        if (menuName == null) {
            h.a("menuName");
            throw null;
        } else {
            this.name = menuName;
        }
    }
}
