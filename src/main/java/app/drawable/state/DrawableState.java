/*
 * Holds the shared settings behind a shape drawable: shape model, shadow, tints, transforms, alpha
 * and bounds. It follows the Drawable.ConstantState pattern, so newDrawable builds a
 * StateShapeDrawable on top of this same state object. The copy constructor makes a second state
 * that gets its own bounds rectangle but shares every other reference.
 */
package app.drawable.state;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.shadow.ShadowProvider;

import com.google.android.material.shape.ShapeAppearanceModel;

public class DrawableState extends Drawable.ConstantState {
    public ShadowProvider shadow;
    public ShapeAppearanceModel shape;
    public Paint.Style paintStyle;
    public int rotation;
    public float translateX;
    public float translateY;
    public int alpha;
    public ShapeAnimator animator;
    public float cornerRadius;
    public int flags;
    public float scaleX;
    public float scaleY;
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList textTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;

    /**
     * The defaults are identity scale, no translation or rotation, full alpha of 255 and the
     * fill-and-stroke paint style; shadow starts null, and the animator, corner radius and tints
     * keep their field defaults.
     */
    public DrawableState(ShapeAppearanceModel shape) {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        translateX = 0.0f;
        translateY = 0.0f;
        rotation = 0;
        flags = 0;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shape;
        this.shadow = null;
    }


    /**
     * Returning 0 declares that this state depends on no configuration changes.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The returned drawable holds this very state object, not a copy, and both its fill and
        // stroke path flags start dirty.
        StateShapeDrawable shapeDrawable = new StateShapeDrawable(this);
        shapeDrawable.pathDirty = true;
        shapeDrawable.strokePathDirty = true;
        return shapeDrawable;
    }

    /**
     * Resets the same defaults as the other constructor, then overwrites each field from the
     * source; shape, animator, shadow and the tint lists end up shared with the source.
     */
    public DrawableState(DrawableState state) {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        translateX = 0.0f;
        translateY = 0.0f;
        rotation = 0;
        flags = 0;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = state.shape;
        this.animator = state.animator;
        this.shadow = state.shadow;
        this.cornerRadius = state.cornerRadius;
        this.fillTint = state.fillTint;
        this.strokeTint = state.strokeTint;
        this.tintMode = state.tintMode;
        this.textTint = state.textTint;
        this.alpha = state.alpha;
        this.scaleX = state.scaleX;
        this.flags = state.flags;
        this.scaleY = state.scaleY;
        this.translateX = state.translateX;
        this.translateY = state.translateY;
        this.rotation = state.rotation;
        this.paintStyle = state.paintStyle;
        // Bounds are copied into a new Rect so changing one state's bounds cannot move the
        // other's; a null source leaves bounds null.
        if (state.bounds != null) {
            this.bounds = new Rect(state.bounds);
        }
    }
}
