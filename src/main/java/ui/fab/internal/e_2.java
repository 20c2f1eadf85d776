package ui.fab.internal;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.animation.PathInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the FAB's drawing: holds the view, its shadow delegate and the drawables built for its
 * background, works out the padding around the button and hands background and padding to the
 * delegate. The Lollipop subclass builds the drawables and the elevation.
 */
public abstract class e_2 {
    // Fast-out-linear-in.
    public static final TimeInterpolator F = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);

    public static final int[] G = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] H = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] I = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] J = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] K = {android.R.attr.state_enabled};
    public static final int[] L = {};

    public final FloatingActionButton y;
    public final c.c.b.b.f0.b_2 z;
    // Rotation seen at the last pre-draw.
    public float r;
    // Smallest touch target; a smaller button is padded up to it.
    public int k;
    public c.c.b.b.g0.k a_5;
    public c.c.b.b.g0.g b_4;
    public Drawable c_4;
    public c.c.b.b.z.a_2 d;
    // What the view shows as its background.
    public Drawable e;

    private final Rect tmpRect = new Rect();
    private FabPreDrawListener preDrawListener;

    public e_2(FloatingActionButton view, c.c.b.b.f0.b_2 shadowViewDelegate) {
        this.y = view;
        this.z = shadowViewDelegate;
        this.r = view.getRotation();
    }

    public abstract float a();

    public abstract void a(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void a(int[] state);

    public abstract void a(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode,
                           ColorStateList rippleColor, int borderWidth);

    public abstract void d();

    public abstract void e();

    public abstract boolean h();

    public abstract boolean i();

    public abstract void l();

    public void a(ColorStateList rippleColor) {
        if (c_4 != null) {
            c_4.setTintList(c.c.b.b.e0.b_2.a(rippleColor));
        }
    }

    /**
     * Room for the shadow on every side (one and a half times as much above and below), and at
     * least enough to grow the button to the touch target.
     */
    public void a(Rect rect) {
        int touchTargetPadding = Math.max(0, (k - y.getSizeDimension()) / 2);
        float shadowSize = a();
        int horizontal = Math.max(touchTargetPadding, (int) Math.ceil(shadowSize));
        int vertical = Math.max(touchTargetPadding, (int) Math.ceil(shadowSize * 1.5F));
        rect.set(horizontal, vertical, horizontal, vertical);
    }

    public boolean k() {
        return y.getSizeDimension() >= k;
    }

    /**
     * Sets the background, inset by the padding when there is any, and the padding.
     */
    public void m() {
        Rect rect = tmpRect;
        a(rect);
        if (e != null) {
            boolean padded = rect.left != 0 || rect.top != 0 || rect.right != 0 || rect.bottom != 0;
            z.setBackgroundDrawable(padded
                    ? new InsetDrawable(e, rect.left, rect.top, rect.right, rect.bottom) : e);
        }
        z.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void onAttachedToWindow() {
        if (h()) {
            if (preDrawListener == null) {
                preDrawListener = new FabPreDrawListener(this);
            }
            y.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    public void onDetachedFromWindow() {
        if (preDrawListener != null) {
            y.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }
    }
}
