package ui.fab.internal;

import android.view.ViewTreeObserver;

/**
 * Checks the owner's rotation before each draw and returns true so the frame is never cancelled.
 */
public class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl owner;

    public FabPreDrawListener(FloatingActionButtonImpl owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = owner.view.getRotation();
        // updateFromViewRotation() runs only when the rotation differs from the value stored last time, not on every
        // frame.
        if (owner.rotation != rotation) {
            owner.rotation = rotation;
            owner.updateFromViewRotation();
        }
        return true;
    }
}
