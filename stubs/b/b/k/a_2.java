// Stand-in for androidx.appcompat.app.ActionBar under its shrunk name b.b.k.a_2.
package b.b.k;

import androidx.appcompat.app.ActionBar;

public class a_2 extends ActionBar {

    public a_2(android.app.ActionBar bar) {
        super(bar);
    }
}
