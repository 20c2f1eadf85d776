// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (shrunk c.c.b.b.g0.k):
// only the fully round shape of a FAB, each corner half the shorter side.
package c.c.b.b.g0;

import android.graphics.RectF;

public class k {

    public float getCornerSize(RectF bounds) {
        return Math.min(bounds.width(), bounds.height()) / 2f;
    }
}
