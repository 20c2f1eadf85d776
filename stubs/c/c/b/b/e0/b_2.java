// Stand-in for com.google.android.material.ripple.RippleUtils (shrunk c.c.b.b.e0.b_2).
package c.c.b.b.e0;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class b_2 {

    private b_2() {
    }

    // Shrunk sanitizeRippleDrawableColor: no colour means no ripple.
    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
