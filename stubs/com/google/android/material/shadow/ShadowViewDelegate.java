// Stand-in for com.google.android.material.shadow.ShadowViewDelegate:
// how the FAB implementation hands its padding and background to the view.
package com.google.android.material.shadow;

import android.graphics.drawable.Drawable;

/**
 * Lacks the library interface's getRadius().
 */
public interface ShadowViewDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);

    void setBackgroundDrawable(Drawable background);

    boolean isCompatPaddingEnabled();
}
