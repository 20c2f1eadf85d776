// Stand-in for androidx.appcompat.app.ActionBar under its shrunk name b.b.k.a_2, with the shrunk
// a(CharSequence) = setTitle and c(boolean) = setDisplayHomeAsUpEnabled.
package b.b.k;

import androidx.appcompat.app.ActionBar;

public class a_2 extends ActionBar {

    public a_2(android.app.ActionBar bar) {
        super(bar);
    }

    public void a(CharSequence title) {
        setTitle(title);
    }

    public void c(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
