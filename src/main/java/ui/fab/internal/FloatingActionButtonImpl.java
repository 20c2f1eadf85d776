/*
 * Shared base for drawing the floating action button. Subclasses supply the elevation and build
 * the background drawables. This class turns the elevation and the minimum touch target into
 * padding and passes both the padding and the background to the shadow delegate. updatePadding
 * reads getElevation and contentBackground at call time, so it must run again after either
 * changes. A pre-draw listener is added on attach only when requirePreDrawListener allows it, and
 * it is removed on detach.
 */
package ui.fab.internal;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.animation.PathInterpolator;

import com.google.android.material.floatingactionbutton.BorderDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Base of the FAB's drawing: holds the view, its shadow delegate and the drawables built for its
 * background, works out the padding around the button and hands background and padding to the
 * delegate. The Lollipop subclass builds the drawables and the elevation.
 */
public abstract class FloatingActionButtonImpl {
    // Fast-out-linear-in.
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);

    /**
     * Sets of view states, from pressed and enabled down to EMPTY_STATE_SET, which has no entries.
     */
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    // Rotation seen at the last pre-draw.
    public float rotation;
    // Smallest touch target; a smaller button is padded up to it.
    public int minTouchTargetSize;
    public ShapeAppearanceModel shapeAppearance;
    public MaterialShapeDrawable shapeDrawable;
    public Drawable rippleDrawable;
    public BorderDrawable borderDrawable;
    // What the view shows as its background.
    public Drawable contentBackground;

    /**
     * Scratch rect for updatePadding. Every call overwrites all four sides, so old values never
     * leak through.
     */
    private final Rect tmpRect = new Rect();
    private FabPreDrawListener preDrawListener;

    public FloatingActionButtonImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
        // The rotation starts at whatever the view has when this object is built.
        this.rotation = view.getRotation();
    }

    public abstract float getElevation();

    public abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void onDrawableStateChanged(int[] state);

    public abstract void initializeBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode,
                           ColorStateList rippleColor, int borderWidth);

    public abstract void jumpDrawableToCurrentState();

    public abstract void onCompatShadowChanged();

    public abstract boolean requirePreDrawListener();

    public abstract boolean shouldAddPadding();

    public abstract void updateFromViewRotation();

    public void setRippleColor(ColorStateList rippleColor) {
        // Before the ripple drawable exists, the color is dropped here rather than kept for later.
        if (rippleDrawable != null) {
            rippleDrawable.setTintList(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
        }
    }

    /**
     * Room for the shadow on every side (one and a half times as much above and below), and at
     * least enough to grow the button to the touch target.
     */
    public void getPadding(Rect rect) {
        // Integer halving: a 40px button with a 48px target gives 4px per side. A 56px button
        // gives -4, which is clamped to 0.
        int touchTargetPadding = Math.max(0, (minTouchTargetSize - view.getSizeDimension()) / 2);
        float shadowSize = getElevation();
        int horizontal = Math.max(touchTargetPadding, (int) Math.ceil(shadowSize));
        // Example: elevation 6 with touch padding 4 gives 6 left and right and ceil(9)=9 top and
        // bottom. Elevation 2.2 gives 3 and ceil(3.3)=4, unless the touch padding is larger.
        int vertical = Math.max(touchTargetPadding, (int) Math.ceil(shadowSize * 1.5F));
        rect.set(horizontal, vertical, horizontal, vertical);
    }

    public boolean shouldExpandBoundsForA11y() {
        // True when the button already meets the touch target, which is the case where getPadding
        // adds no touch-target padding (e.g. 56 against 48).
        return view.getSizeDimension() >= minTouchTargetSize;
    }

    /**
     * Sets the background, inset by the padding when there is any, and the padding.
     */
    public void updatePadding() {
        Rect rect = tmpRect;
        getPadding(rect);
        if (contentBackground != null) {
            // With all sides zero, contentBackground itself is passed on. Any non-zero side wraps
            // it in a new InsetDrawable on every call.
            boolean padded = rect.left != 0 || rect.top != 0 || rect.right != 0 || rect.bottom != 0;
            shadowViewDelegate.setBackgroundDrawable(padded
                    ? new InsetDrawable(contentBackground, rect.left, rect.top, rect.right, rect.bottom) : contentBackground);
        }
        // Runs even when there is no background, so the delegate's padding always matches the last
        // getPadding result.
        shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void onAttachedToWindow() {
        if (requirePreDrawListener()) {
            // The listener is built once and reused for later attaches until a detach drops it.
            if (preDrawListener == null) {
                preDrawListener = new FabPreDrawListener(this);
            }
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    public void onDetachedFromWindow() {
        // Removal does not ask requirePreDrawListener again. Clearing the field makes the next
        // attach build a fresh listener.
        if (preDrawListener != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }
    }
}
