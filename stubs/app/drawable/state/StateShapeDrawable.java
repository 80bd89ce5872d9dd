// Stands in for Material's MaterialShapeDrawable as its state and corner-size property read it.
package app.drawable.state;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class StateShapeDrawable extends Drawable {
    public final DrawableState state;
    public boolean pathDirty;
    public boolean strokePathDirty;
    public float[] cornerSizes;
    public CornerSizeCallback cornerSizeCallback;

    public StateShapeDrawable(DrawableState state) {
        this.state = state;
    }

    public float getCornerSize() {
        return state.cornerRadius;
    }

    /**
     * Draws nothing here, unlike MaterialShapeDrawable, which paints its fill and stroke.
     */
    public void draw(Canvas canvas) {
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
