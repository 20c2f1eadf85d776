// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material
// Components): a round image button whose ripple background and elevation are built by the
// project's own ui.fab.internal.FloatingActionButtonLollipop.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.ShapeAppearanceModel;

import ui.fab.internal.FloatingActionButtonImpl;
import ui.fab.internal.FloatingActionButtonLollipop;

public class FloatingActionButton extends ImageButton {
    private static final int SIZE_DP = 56;
    private static final int IMAGE_SIZE_DP = 24;
    private static final int MIN_TOUCH_TARGET_DP = 48;

    // app:useCompatPadding, which no layout sets: false.
    boolean compatPadding;

    private final Rect shadowPadding = new Rect();
    private final int imagePadding;
    private final FloatingActionButtonImpl impl;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike the library, which reads app:backgroundTint, app:rippleColor, app:fabSize and
        // app:borderWidth from the layout, this stub takes tint and ripple from the theme's
        // colorAccent and colorControlHighlight, always uses the 56dp size and a border width of
        // 0.
        ColorStateList backgroundTint = themeColor(android.R.attr.colorAccent);
        ColorStateList rippleColor = themeColor(android.R.attr.colorControlHighlight);
        setClickable(true);

        float density = getResources().getDisplayMetrics().density;
        imagePadding = (getSizeDimension() - Math.round(IMAGE_SIZE_DP * density)) / 2;
        // The elevation here comes from android:elevation as View applies it, not the library's
        // app:elevation, with 6dp when none is set.
        float elevation = getElevation() > 0 ? getElevation() : 6 * density;
        setElevation(elevation);

        impl = new FloatingActionButtonLollipop(this, new ShadowDelegateImpl());
        impl.shapeAppearance = new ShapeAppearanceModel();
        impl.minTouchTargetSize = Math.round(MIN_TOUCH_TARGET_DP * density);
        impl.initializeBackgroundDrawable(backgroundTint, null, rippleColor, 0);
        impl.onElevationsChanged(elevation, 2 * density, 6 * density);
        impl.updatePadding();
    }

    private ColorStateList themeColor(int attr) {
        TypedArray a = getContext().obtainStyledAttributes(new int[] {attr});
        ColorStateList color = a.getColorStateList(0);
        a.recycle();
        return color;
    }

    public int getSizeDimension() {
        return Math.round(SIZE_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferredSize = getSizeDimension();
        int size = Math.min(resolveSize(preferredSize, widthMeasureSpec), resolveSize(preferredSize, heightMeasureSpec));
        setMeasuredDimension(size + shadowPadding.left + shadowPadding.right,
                size + shadowPadding.top + shadowPadding.bottom);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (impl != null) {
            impl.onDrawableStateChanged(getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (impl != null) {
            impl.jumpDrawableToCurrentState();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        impl.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        impl.onDetachedFromWindow();
    }

    private class ShadowDelegateImpl implements ShadowViewDelegate {

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            shadowPadding.set(left, top, right, bottom);
            setPadding(left + imagePadding, top + imagePadding, right + imagePadding, bottom + imagePadding);
        }

        @Override
        public void setBackgroundDrawable(Drawable background) {
            setBackground(background);
        }

        @Override
        public boolean isCompatPaddingEnabled() {
            return compatPadding;
        }
    }
}
