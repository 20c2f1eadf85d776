// Stand-in for com.google.android.material.shape.ShapeAppearanceModel:
// only the fully round shape of a FAB, each corner half the shorter side.
package com.google.android.material.shape;

import android.graphics.RectF;

public class ShapeAppearanceModel {

    /**
     * A new library model has zero-size corners; here every call gives half the shorter side.
     */
    public float getCornerSize(RectF bounds) {
        return Math.min(bounds.width(), bounds.height()) / 2f;
    }
}
