/*
 * Dialog button listener that ignores every click. A single shared INSTANCE, created once in the
 * static initializer, serves all callers. The dialog's own button handling still closes the
 * dialog.
 */
package app.listeners2;

public final class NoOpClickListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
    }

    public static final NoOpClickListener INSTANCE;

    static {
        INSTANCE = new NoOpClickListener();
    }
}
