/*
 * Holds the settings from which TintedShapeDrawable instances are built: shape model, tints, tint
 * mode, alpha, transform, insets, bounds and paint style. newDrawable hands this object to each
 * new drawable. The copy constructor clones another state field by field, so later edits to the
 * copy's fields do not reach the source. The field defaults give an opaque, unscaled, unrotated
 * start with SRC_IN tinting and fill-and-stroke painting.
 */
package drawing;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.ShapeAppearanceModel;

public class TintedDrawableState extends Drawable.ConstantState {
    public ElevationOverlayProvider stateModel;
    public ShapeAppearanceModel shape;
    public ColorStateList tint = null, iconTint = null, strokeTint = null, fillTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public float cornerRadius;
    public int alpha = 255;
    public float scaleX = 1.0f, scaleY = 1.0f;
    public float translateX = 0.0f, translateY = 0.0f;
    public float rotation = 0.0f;
    public int insetLeft = 0, insetRight = 0, insetTop = 0, insetBottom = 0;
    public Rect bounds = null;
    public boolean mirrored = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        // Passes this state to the new drawable and sets its dirty flag before returning it.
        TintedShapeDrawable drawable = new TintedShapeDrawable(this);
        drawable.dirty = true;
        return drawable;
    }

    /**
     * Only the shape is set; stateModel, the tint lists and bounds stay null, and every other
     * field keeps its default.
     */
    public TintedDrawableState(ShapeAppearanceModel shapeAdView) {
        this.shape = shapeAdView;
        this.stateModel = null;
    }

    /**
     * Scalars are copied by value, while shape, stateModel and the ColorStateList tints are shared
     * by reference.
     */
    public TintedDrawableState(TintedDrawableState constantState) {
        this.shape = constantState.shape;
        this.stateModel = constantState.stateModel;
        this.cornerRadius = constantState.cornerRadius;
        this.tint = constantState.tint;
        this.iconTint = constantState.iconTint;
        this.tintMode = constantState.tintMode;
        this.fillTint = constantState.fillTint;
        this.alpha = constantState.alpha;
        this.scaleX = constantState.scaleX;
        this.insetRight = constantState.insetRight;
        this.insetLeft = constantState.insetLeft;
        this.mirrored = constantState.mirrored;
        this.scaleY = constantState.scaleY;
        this.translateX = constantState.translateX;
        this.translateY = constantState.translateY;
        this.rotation = constantState.rotation;
        this.insetTop = constantState.insetTop;
        this.insetBottom = constantState.insetBottom;
        this.strokeTint = constantState.strokeTint;
        this.paintStyle = constantState.paintStyle;
        // Bounds alone gets a new Rect, so changing one state's rectangle never changes the
        // other's; a null source leaves bounds null.
        if (constantState.bounds != null) {
            this.bounds = new Rect(constantState.bounds);
        }
    }

    /**
     * Returning 0 declares that no configuration change makes this state stale.
     */
    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }
}
