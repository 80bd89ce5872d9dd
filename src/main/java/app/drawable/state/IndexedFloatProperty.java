/*
 * Lets a dynamic animation drive one slot of a StateShapeDrawable's cornerSizes array, picked by
 * index, and pushes each changed value to an attached button and to the drawable's redraw.
 */
package app.drawable.state;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class IndexedFloatProperty extends FloatPropertyCompat<Object> {

    public final int index;

    public IndexedFloatProperty(int index) {
        super("cornerSize");
        this.index = index;
    }

    @Override
    public final void setValue(Object drawable, float value) {
        StateShapeDrawable shapeDrawable = (StateShapeDrawable) drawable;
        float[] cornerSizes = shapeDrawable.cornerSizes;
        // Writes only when the array exists and the value differs, so repeated equal values
        // trigger no callback or redraw; index must lie inside the array.
        if (cornerSizes != null && cornerSizes[this.index] != value) {
            cornerSizes[this.index] = value;
            CornerSizeCallback callback = shapeDrawable.cornerSizeCallback;
            if (callback != null) {
                float cornerSize = shapeDrawable.getCornerSize();
                MaterialButton materialButton = (MaterialButton) callback.t;
                // The button value is 11 percent of the drawable's corner size, truncated: a
                // corner size of 40 gives 4.
                int arc = (int) (cornerSize * 0.11f);
                if (materialButton.P != arc) {
                    materialButton.P = arc;
                    materialButton.j();
                    materialButton.invalidate();
                }
            }
            shapeDrawable.invalidateSelf();
        }
    }

    @Override
    public final float getValue(Object drawable) {
        float[] cornerSizes = ((StateShapeDrawable) drawable).cornerSizes;
        // A drawable without a cornerSizes array reads as 0.
        if (cornerSizes != null) {
            return cornerSizes[this.index];
        }
        return 0.0f;
    }
}
