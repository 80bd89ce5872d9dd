// Stands in for Material's Chip as the code reads its internals (O empty bounds, w drawable, z close-icon listener, E close-icon focus, c() has close icon, a() close-icon bounds).
package chip;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

public class Chip extends TextView {
    public static final Rect O = new Rect();
    public ChipShapeDrawable w;
    public Object z;
    public boolean E;

    public Chip(Context context) {
        super(context);
    }

    public boolean c() {
        return w != null;
    }

    public static Rect a(Chip chip) {
        return O;
    }

    public CharSequence getCloseIconContentDescription() {
        return null;
    }
}
