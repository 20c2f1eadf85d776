package ui.fab.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import app.util.AppHelpers;

import c.c.b.b.g0.k;
import ui.fab.internal.e_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Elevation comes from a StateListAnimator and the background from a RippleDrawable, so d() and
 * l() are left empty.
 */
public class FloatingActionButtonLollipop extends e_2 {

    public FloatingActionButtonLollipop(FloatingActionButton view, c.c.b.b.f0.b_2 shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public float a() {
        return y.getElevation();
    }

    @Override
    public void d() {
    }

    @Override
    public void l() {
    }

    /**
     * Elevation jumps to its target at once (0 ms), while translationZ animates alongside it over
     * 100 ms. Both use the shared e_2.F interpolator.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(y, "elevation", elevation).setDuration(0L))
                .with(ObjectAnimator.ofFloat(y, View.TRANSLATION_Z, translationZ).setDuration(100L));
        set.setInterpolator(e_2.F);
        return set;
    }

    @Override
    public void a(float elevation, float hovered, float pressed) {
        int sdkInt = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(e_2.G, createElevationAnimator(elevation, pressed));
        stateListAnimator.addState(e_2.H, createElevationAnimator(elevation, hovered));
        stateListAnimator.addState(e_2.I, createElevationAnimator(elevation, hovered));
        stateListAnimator.addState(e_2.J, createElevationAnimator(elevation, hovered));

        // Keep the elevation, then animate translationZ back to 0
        AnimatorSet set = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(this.y, "elevation", elevation).setDuration(0L));
        // On SDK 24 and below, translationZ is first animated to its current value before dropping
        // to 0. The return then takes 200 ms instead of 100.
        if (Build.VERSION.SDK_INT <= 24) {
            animators.add(ObjectAnimator.ofFloat(this.y, View.TRANSLATION_Z, this.y.getTranslationZ()).setDuration(100L));
        }
        animators.add(ObjectAnimator.ofFloat(this.y, View.TRANSLATION_Z, 0.0F).setDuration(100L));
        set.playSequentially((Animator[]) animators.toArray(new Animator[0]));
        set.setInterpolator(e_2.F);
        stateListAnimator.addState(e_2.K, set);
        // Last entry: both elevation and translationZ go to 0.
        stateListAnimator.addState(e_2.L, this.createElevationAnimator(0.0F, 0.0F));
        this.y.setStateListAnimator(stateListAnimator);
        if (this.i()) {
            this.m();
        }
    }

    @Override
    public void a(ColorStateList tint) {
        // With a ripple background, the tint is mapped through e0.b_2.a and becomes the ripple
        // colour; otherwise the base class handles it.
        if (c_4 instanceof RippleDrawable) {
            ((RippleDrawable) c_4).setColor(c.c.b.b.e0.b_2.a(tint));
        } else {
            super.a(tint);
        }
    }

    @Override
    public void a(int[] state) {
        int sdkInt = Build.VERSION.SDK_INT;
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public void e() {
        m();
    }

    /**
     * Throws if a_5 is null, so the shape appearance must be set before a background is built.
     */
    public c.c.b.b.g0.g createShapeDrawable() {
        k shapeAppearance = this.a_5;
        AppHelpers.checkNotNull(shapeAppearance);
        return new StatefulShapeDrawable(shapeAppearance);
    }

    @Override
    public boolean i() {
        return ((FloatingActionButton.b_2) z).this$0.p || !k();
    }

    @Override
    public void a(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode,
                  ColorStateList rippleColor, int borderWidth) {
        // Order matters: the border, if present, wraps the tinted shape, and the ripple wraps
        // whichever of the two results.
        b_4 = createShapeDrawable();
        b_4.setTintList(backgroundTint);
        if (backgroundTintMode != null) {
            b_4.setTintMode(backgroundTintMode);
        }
        b_4.a(y.getContext());
        Drawable rippleContent;
        if (borderWidth > 0) {
            Context context = y.getContext();
            k shapeAppearance = this.a_5;
            AppHelpers.checkNotNull(shapeAppearance);
            c.c.b.b.z.a_2 border = new c.c.b.b.z.a_2(shapeAppearance);
            int topOuterColor = b.i.f.a_2.a(context, c.c.b.b.c_2.design_fab_stroke_top_outer_color);
            int topInnerColor = b.i.f.a_2.a(context, c.c.b.b.c_2.design_fab_stroke_top_inner_color);
            int endInnerColor = b.i.f.a_2.a(context, c.c.b.b.c_2.design_fab_stroke_end_inner_color);
            int endOuterColor = b.i.f.a_2.a(context, c.c.b.b.c_2.design_fab_stroke_end_outer_color);
            border.i = topOuterColor;
            border.j = topInnerColor;
            border.k = endInnerColor;
            border.l = endOuterColor;
            float width = borderWidth;
            // The stroke is drawn at 1.3333 times the border width, e.g. width 3 gives a stroke of
            // about 4.0. The drawable is only invalidated when the width actually changes.
            if (border.h != width) {
                border.h = width;
                border.b_4.setStrokeWidth(width * 1.3333F);
                border.n = true;
                border.invalidateSelf();
            }
            border.a(backgroundTint);
            d = border;

            Drawable[] layers = new Drawable[2];
            c.c.b.b.z.a_2 borderLayer = d;
            AppHelpers.checkNotNull(borderLayer);
            // Layer 0 is drawn first, so the border sits under the shape.
            layers[0] = borderLayer;
            c.c.b.b.g0.g shapeLayer = b_4;
            AppHelpers.checkNotNull(shapeLayer);
            layers[1] = shapeLayer;
            rippleContent = new LayerDrawable(layers);
        } else {
            // With no border, d is cleared so a border from an earlier call is not kept.
            d = null;
            rippleContent = b_4;
        }

        rippleColor = c.c.b.b.e0.b_2.a(rippleColor);
        // With a null mask, the ripple is bounded by the content layers.
        c_4 = new RippleDrawable(rippleColor, rippleContent, null);

        e = c_4;
    }

    public static class StatefulShapeDrawable extends c.c.b.b.g0.g {
        /**
         * isStateful is always true, so the view always pushes its drawable state to this shape.
         */
        public StatefulShapeDrawable(k shapeAppearanceModel) {
            super(shapeAppearanceModel);
        }

        @Override
        public boolean isStateful() {
            return true;
        }
    }

    @Override
    public void a(Rect rect) {
        // Padding on all four sides depends on the owner flag p and on k(), with zero padding as
        // the last case.
        if (((FloatingActionButton.b_2) z).this$0.p) {
            super.a(rect);
        } else if (!k()) {
            // Splits the extra space evenly; e.g. k=64 and size 56 give 4 px per side. Integer
            // division drops an odd pixel, so 65 also gives 4.
            final int shadowPadding = (k - y.getSizeDimension()) / 2;
            rect.set(shadowPadding, shadowPadding, shadowPadding, shadowPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }
}
