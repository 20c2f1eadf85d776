// Stand-in for com.google.android.material.floatingactionbutton.BorderDrawable: a ring along the shape's edge, stroked with a top-to-bottom gradient of the four
// stroke colours laid over the border tint.
package com.google.android.material.floatingactionbutton;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.ShapeAppearanceModel;

public class BorderDrawable extends Drawable {
    public final Paint paint;
    /**
     * Assigning borderWidth leaves the paint's stroke width alone, so draw strokes with whatever
     * paint.getStrokeWidth() holds; the library's setBorderWidth also sets the stroke width, marks
     * the shader stale and redraws.
     */
    public float borderWidth;
    public int topOuterStrokeColor;
    public int topInnerStrokeColor;
    public int bottomOuterStrokeColor;
    public int bottomInnerStrokeColor;
    /**
     * Writing the stroke colour fields neither sets invalidateShader nor redraws, where the
     * library's colour setter does both, so a caller changing them here must set invalidateShader
     * itself.
     */
    public boolean invalidateShader = true;

    private final ShapeAppearanceModel shapeAppearance;
    private final Rect rect = new Rect();
    private final RectF rectF = new RectF();
    private ColorStateList borderTint;
    private int currentBorderTintColor;

    public BorderDrawable(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderTint(ColorStateList tint) {
        if (tint != null) {
            currentBorderTintColor = tint.getColorForState(getState(), currentBorderTintColor);
        }
        borderTint = tint;
        invalidateShader = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (invalidateShader) {
            paint.setShader(createGradientShader());
            invalidateShader = false;
        }
        float halfBorderWidth = paint.getStrokeWidth() / 2f;
        copyBounds(rect);
        rectF.set(rect);
        float radius = Math.min(shapeAppearance.getCornerSize(rectF), rectF.width() / 2f);
        rectF.inset(halfBorderWidth, halfBorderWidth);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    private Shader createGradientShader() {
        copyBounds(rect);
        float borderRatio = rect.height() > 0 ? borderWidth / rect.height() : 0f;
        int tint = currentBorderTintColor;
        int[] colors = {
                ColorUtils.compositeColors(topOuterStrokeColor, tint),
                ColorUtils.compositeColors(topInnerStrokeColor, tint),
                ColorUtils.compositeColors(ColorUtils.setAlphaComponent(tint, 0), tint),
                ColorUtils.compositeColors(bottomInnerStrokeColor, tint),
                ColorUtils.compositeColors(bottomOuterStrokeColor, tint)
        };
        float[] positions = {0f, borderRatio, 0.5f, 1f - borderRatio, 1f};
        return new LinearGradient(0, rect.top, 0, rect.bottom, colors, positions, Shader.TileMode.CLAMP);
    }

    @Override
    public void getOutline(Outline outline) {
        copyBounds(rect);
        rectF.set(rect);
        outline.setRoundRect(rect, shapeAppearance.getCornerSize(rectF));
    }

    @Override
    public boolean isStateful() {
        return (borderTint != null && borderTint.isStateful()) || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (borderTint != null) {
            int color = borderTint.getColorForState(state, currentBorderTintColor);
            if (color != currentBorderTintColor) {
                currentBorderTintColor = color;
                invalidateShader = true;
            }
        }
        if (invalidateShader) {
            invalidateSelf();
        }
        return invalidateShader;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        invalidateShader = true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return borderWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }
}
