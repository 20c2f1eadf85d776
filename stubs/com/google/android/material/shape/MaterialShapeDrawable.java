// Stand-in for com.google.android.material.shape.MaterialShapeDrawable:
// fills its shape with the tint colour of the current state.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    private final ShapeAppearanceModel shapeAppearance;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ColorStateList tint;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private ColorFilter colorFilter;
    private int tintColor = Color.TRANSPARENT;

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // The shape is white; the tint colours it through tintMode.
        paint.setColor(Color.WHITE);
    }

    // The elevation overlay only lightens dark themes, which this app has not.
    public void initializeElevationOverlay(Context context) {
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        updateTintColor(getState());
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        invalidateSelf();
    }

    private boolean updateTintColor(int[] state) {
        int color = tint == null ? Color.WHITE : tint.getColorForState(state, tint.getDefaultColor());
        boolean changed = color != tintColor;
        tintColor = color;
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        float radius = shapeAppearance.getCornerSize(rect);
        paint.setColorFilter(colorFilter != null ? colorFilter
                : new PorterDuffColorFilter(tintColor, tintMode != null ? tintMode : PorterDuff.Mode.SRC_IN));
        // Only the fill is drawn here, as one round rect. The library also draws strokes and
        // shadows, and gives each corner its own shape.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        rect.set(getBounds());
        // The outline is always a round rect here, while the library uses a convex path when the
        // shape is not a plain round rect.
        outline.setRoundRect(getBounds(), shapeAppearance.getCornerSize(rect));
    }

    @Override
    public boolean isStateful() {
        return tint != null && tint.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean changed = updateTintColor(state);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
