// Stand-in for com.google.android.material.floatingactionbutton.BorderDrawable (shrunk
// c.c.b.b.z.a_2): a ring along the shape's edge, stroked with a top-to-bottom gradient of the four
// stroke colours laid over the border tint.
package c.c.b.b.z;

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

import c.c.b.b.g0.k;

public class a_2 extends Drawable {
    // Shrunk fields of BorderDrawable.
    public final Paint b_4;  // paint
    public float h;          // borderWidth
    public int i;            // topOuterStrokeColor
    public int j;            // topInnerStrokeColor
    public int k;            // bottomOuterStrokeColor
    public int l;            // bottomInnerStrokeColor
    public boolean n = true; // invalidateShader

    private final k shapeAppearance;
    private final Rect rect = new Rect();
    private final RectF rectF = new RectF();
    private ColorStateList borderTint;
    private int currentBorderTintColor;

    public a_2(k shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        b_4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        b_4.setStyle(Paint.Style.STROKE);
    }

    // Shrunk setBorderTint.
    public void a(ColorStateList tint) {
        if (tint != null) {
            currentBorderTintColor = tint.getColorForState(getState(), currentBorderTintColor);
        }
        borderTint = tint;
        n = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (n) {
            b_4.setShader(createGradientShader());
            n = false;
        }
        float halfBorderWidth = b_4.getStrokeWidth() / 2f;
        copyBounds(rect);
        rectF.set(rect);
        float radius = Math.min(shapeAppearance.getCornerSize(rectF), rectF.width() / 2f);
        rectF.inset(halfBorderWidth, halfBorderWidth);
        canvas.drawRoundRect(rectF, radius, radius, b_4);
    }

    private Shader createGradientShader() {
        copyBounds(rect);
        float borderRatio = rect.height() > 0 ? h / rect.height() : 0f;
        int tint = currentBorderTintColor;
        int[] colors = {
                ColorUtils.compositeColors(i, tint),
                ColorUtils.compositeColors(j, tint),
                ColorUtils.compositeColors(ColorUtils.setAlphaComponent(tint, 0), tint),
                ColorUtils.compositeColors(l, tint),
                ColorUtils.compositeColors(k, tint)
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
                n = true;
            }
        }
        if (n) {
            invalidateSelf();
        }
        return n;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        n = true;
    }

    @Override
    public void setAlpha(int alpha) {
        b_4.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        b_4.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return h > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }
}
