// Stand-in for com.google.android.material.shadow.ShadowViewDelegate (shrunk c.c.b.b.f0.b_2):
// how the FAB implementation hands its padding and background to the view.
package c.c.b.b.f0;

import android.graphics.drawable.Drawable;

public interface b_2 {
    void setShadowPadding(int left, int top, int right, int bottom);

    void setBackgroundDrawable(Drawable background);
}
