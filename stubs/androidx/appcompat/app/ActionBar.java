// Stand-in for androidx.appcompat.app.ActionBar: the framework android.app.ActionBar of the activity.
package androidx.appcompat.app;

/**
 * Concrete here, unlike AppCompat's abstract ActionBar.
 */
public class ActionBar {

    final android.app.ActionBar bar;

    protected ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public CharSequence getTitle() {
        return bar.getTitle();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
