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

import c.c.b.b.g0.k;
import ui.fab.internal.FloatingActionButtonLollipop;
import ui.fab.internal.e_2;

public class FloatingActionButton extends ImageButton {
    private static final int SIZE_DP = 56;
    private static final int IMAGE_SIZE_DP = 24;
    private static final int MIN_TOUCH_TARGET_DP = 48;

    // Shrunk compatPadding (app:useCompatPadding, which no layout sets: false).
    public boolean p;

    private final Rect shadowPadding = new Rect();
    private final int imagePadding;
    private final e_2 impl;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList backgroundTint = themeColor(android.R.attr.colorAccent);
        ColorStateList rippleColor = themeColor(android.R.attr.colorControlHighlight);
        setClickable(true);

        float density = getResources().getDisplayMetrics().density;
        imagePadding = (getSizeDimension() - Math.round(IMAGE_SIZE_DP * density)) / 2;
        float elevation = getElevation() > 0 ? getElevation() : 6 * density;
        setElevation(elevation);

        impl = new FloatingActionButtonLollipop(this, new b_2(this));
        impl.a_5 = new k();
        impl.k = Math.round(MIN_TOUCH_TARGET_DP * density);
        impl.a(backgroundTint, null, rippleColor, 0);
        impl.a(elevation, 2 * density, 6 * density);
        impl.m();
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
            impl.a(getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (impl != null) {
            impl.d();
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

    /**
     * Shrunk ShadowDelegateImpl. Static, with the FAB in a field named this$0 because the project
     * reaches the FAB through that name.
     */
    public static class b_2 implements c.c.b.b.f0.b_2 {
        public final FloatingActionButton this$0;

        b_2(FloatingActionButton fab) {
            this$0 = fab;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            this$0.shadowPadding.set(left, top, right, bottom);
            int image = this$0.imagePadding;
            this$0.setPadding(left + image, top + image, right + image, bottom + image);
        }

        @Override
        public void setBackgroundDrawable(Drawable background) {
            this$0.setBackground(background);
        }
    }
}
