// Stand-in for kotlin.Unit under its shrunk name d.j (Unit is final): a = Unit.INSTANCE.
package d;

import kotlin.Unit;

public final class j {
    public static final Unit a = Unit.INSTANCE;

    private j() {
    }
}
