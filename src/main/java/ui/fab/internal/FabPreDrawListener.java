package ui.fab.internal;

import android.view.ViewTreeObserver;

import ui.fab.internal.e_2;

/**
 * Checks the owner's rotation before each draw and returns true so the frame is never cancelled.
 */
public class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final e_2 owner;

    public FabPreDrawListener(e_2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = owner.y.getRotation();
        // l() runs only when the rotation differs from the value stored last time, not on every
        // frame.
        if (owner.r != rotation) {
            owner.r = rotation;
            owner.l();
        }
        return true;
    }
}
