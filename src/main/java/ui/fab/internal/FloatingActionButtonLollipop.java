/*
 * Implements the floating action button's API 21+ behaviour on top of FloatingActionButtonImpl.
 * initializeBackgroundDrawable builds a tinted shape drawable, optionally layers a BorderDrawable
 * beneath it, wraps the result in a RippleDrawable and stores it as contentBackground;
 * setRippleColor later recolours that ripple. onElevationsChanged turns three elevation values
 * into per-state animators installed on the view. Both it and onCompatShadowChanged refresh
 * padding, which getPadding derives from the compat padding flag, the accessibility bounds check
 * and minTouchTargetSize. shapeAppearance has to be set before any background is built.
 */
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

import com.google.android.material.floatingactionbutton.BorderDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * Elevation comes from a StateListAnimator and the background from a RippleDrawable, so
 * jumpDrawableToCurrentState() and updateFromViewRotation() are left empty.
 */
public class FloatingActionButtonLollipop extends FloatingActionButtonImpl {

    public FloatingActionButtonLollipop(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    /**
     * Reads the live platform elevation from the view rather than a stored field.
     */
    @Override
    public float getElevation() {
        return view.getElevation();
    }

    @Override
    public void jumpDrawableToCurrentState() {
    }

    @Override
    public void updateFromViewRotation() {
    }

    /**
     * Elevation jumps to its target at once (0 ms), while translationZ animates alongside it over
     * 100 ms. Both use the shared ELEVATION_ANIM_INTERPOLATOR.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0L))
                .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100L));
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }

    /**
     * Rebuilds and replaces the whole StateListAnimator on each call. A StateListAnimator runs the
     * first state spec that matches, so the order here sets priority: a pressed, focused, enabled
     * button uses the pressed translationZ, not the hovered one.
     */
    @Override
    public void onElevationsChanged(float elevation, float hovered, float pressed) {
        int sdkInt = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressed));
        // The hovered-and-focused, focused and hovered states all animate translationZ to the
        // hovered value.
        stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hovered));
        stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hovered));
        stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, hovered));

        // Keep the elevation, then animate translationZ back to 0
        AnimatorSet set = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L));
        // At SDK 24 or below an extra 100 ms step holds translationZ at its current value before
        // it returns to 0, so the return takes 200 ms instead of 100 ms.
        if (Build.VERSION.SDK_INT <= 24) {
            animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, this.view.getTranslationZ()).setDuration(100L));
        }
        animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, 0.0F).setDuration(100L));
        set.playSequentially((Animator[]) animators.toArray(new Animator[0]));
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        // ENABLED_STATE_SET catches an enabled button that matched none of the states above.
        stateListAnimator.addState(ENABLED_STATE_SET, set);
        // Any remaining state, such as a disabled button, drops both elevation and translationZ to
        // 0.
        stateListAnimator.addState(EMPTY_STATE_SET, this.createElevationAnimator(0.0F, 0.0F));
        this.view.setStateListAnimator(stateListAnimator);
        // Padding is only refreshed when shouldAddPadding() says padding applies.
        if (this.shouldAddPadding()) {
            this.updatePadding();
        }
    }

    @Override
    public void setRippleColor(ColorStateList tint) {
        // With a ripple background, the tint is mapped through sanitizeRippleDrawableColor and
        // becomes the ripple colour; otherwise the base class handles it.
        if (rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) rippleDrawable).setColor(RippleUtils.sanitizeRippleDrawableColor(tint));
        } else {
            super.setRippleColor(tint);
        }
    }

    @Override
    public void onDrawableStateChanged(int[] state) {
        int sdkInt = Build.VERSION.SDK_INT;
    }

    /**
     * No pre-draw hook is needed here, as updateFromViewRotation() does nothing in this class.
     */
    @Override
    public boolean requirePreDrawListener() {
        return false;
    }

    /**
     * getPadding depends on the compat padding flag, so a change to the compat shadow recalculates
     * padding.
     */
    @Override
    public void onCompatShadowChanged() {
        updatePadding();
    }

    /**
     * Throws if shapeAppearance is null, so the shape appearance must be set before a background is built.
     */
    public MaterialShapeDrawable createShapeDrawable() {
        ShapeAppearanceModel shapeAppearance = this.shapeAppearance;
        AppHelpers.checkNotNull(shapeAppearance);
        return new StatefulShapeDrawable(shapeAppearance);
    }

    /**
     * False only when compat padding is off and bounds are expanded for accessibility, the case
     * where getPadding sets zero on every side.
     */
    @Override
    public boolean shouldAddPadding() {
        return shadowViewDelegate.isCompatPaddingEnabled() || !shouldExpandBoundsForA11y();
    }

    /**
     * Fills shapeDrawable, borderDrawable, rippleDrawable and contentBackground in that order;
     * each call replaces all four.
     */
    @Override
    public void initializeBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode,
                  ColorStateList rippleColor, int borderWidth) {
        shapeDrawable = createShapeDrawable();
        shapeDrawable.setTintList(backgroundTint);
        // A null mode leaves the shape drawable's existing tint mode in place.
        if (backgroundTintMode != null) {
            shapeDrawable.setTintMode(backgroundTintMode);
        }
        shapeDrawable.initializeElevationOverlay(view.getContext());
        Drawable rippleContent;
        // A borderWidth of 0 or less means no border, and the ripple wraps the shape alone.
        if (borderWidth > 0) {
            Context context = view.getContext();
            ShapeAppearanceModel shapeAppearance = this.shapeAppearance;
            AppHelpers.checkNotNull(shapeAppearance);
            BorderDrawable border = new BorderDrawable(shapeAppearance);
            int topOuterColor = ContextCompat.getColor(context, com.google.android.material.R.color.design_fab_stroke_top_outer_color);
            int topInnerColor = ContextCompat.getColor(context, com.google.android.material.R.color.design_fab_stroke_top_inner_color);
            int endInnerColor = ContextCompat.getColor(context, com.google.android.material.R.color.design_fab_stroke_end_inner_color);
            int endOuterColor = ContextCompat.getColor(context, com.google.android.material.R.color.design_fab_stroke_end_outer_color);
            border.topOuterStrokeColor = topOuterColor;
            border.topInnerStrokeColor = topInnerColor;
            border.bottomOuterStrokeColor = endInnerColor;
            border.bottomInnerStrokeColor = endOuterColor;
            float width = borderWidth;
            // The border is updated only when the width changes. The paint stroke is 1.3333 times
            // the width, so a width of 3 gives a stroke of about 4. invalidateShader is set so the
            // shader is rebuilt, and invalidateSelf() requests a redraw.
            if (border.borderWidth != width) {
                border.borderWidth = width;
                border.paint.setStrokeWidth(width * 1.3333F);
                border.invalidateShader = true;
                border.invalidateSelf();
            }
            // The border tint follows the background tint.
            border.setBorderTint(backgroundTint);
            borderDrawable = border;

            // LayerDrawable draws layers in array order, so the border at index 0 sits under the
            // shape at index 1.
            Drawable[] layers = new Drawable[2];
            BorderDrawable borderLayer = borderDrawable;
            AppHelpers.checkNotNull(borderLayer);
            layers[0] = borderLayer;
            MaterialShapeDrawable shapeLayer = shapeDrawable;
            AppHelpers.checkNotNull(shapeLayer);
            layers[1] = shapeLayer;
            rippleContent = new LayerDrawable(layers);
        } else {
            // With no border, borderDrawable is cleared so a border from an earlier call is not kept.
            borderDrawable = null;
            rippleContent = shapeDrawable;
        }

        // The ripple colour is sanitized before use, as in setRippleColor; no mask drawable is
        // passed.
        rippleColor = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        rippleDrawable = new RippleDrawable(rippleColor, rippleContent, null);

        // contentBackground is the outermost drawable, the ripple, which holds the shape or the
        // layered content.
        contentBackground = rippleDrawable;
    }

    /**
     * Reports itself stateful so the view passes drawable state changes to it, letting its tint
     * list react to pressed or focused states.
     */
    public static class StatefulShapeDrawable extends MaterialShapeDrawable {
        public StatefulShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
            super(shapeAppearanceModel);
        }

        @Override
        public boolean isStateful() {
            return true;
        }
    }

    @Override
    public void getPadding(Rect rect) {
        // Padding on all four sides depends on the compat padding flag and on
        // shouldExpandBoundsForA11y(), with zero padding as the last case.
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            // With compat padding on, the base class computes the padding.
            super.getPadding(rect);
        } else if (!shouldExpandBoundsForA11y()) {
            // Splits the extra space evenly; e.g. minTouchTargetSize=64 and size 56 give 4 px per side. Integer
            // division drops an odd pixel, so 65 also gives 4.
            final int shadowPadding = (minTouchTargetSize - view.getSizeDimension()) / 2;
            rect.set(shadowPadding, shadowPadding, shadowPadding, shadowPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }
}
