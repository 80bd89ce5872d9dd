// Stands in for Material's ChipDrawable (close icon and its state, outline).
package chip;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;

public class ChipShapeDrawable {
    public static final int[] DEFAULT_STATE = {android.R.attr.state_enabled};
    public boolean closeIconVisible;
    public Drawable closeIcon;

    public boolean setCloseIconState(int[] state) {
        return closeIcon != null && closeIcon.setState(state);
    }

    public void getOutline(Outline outline) {
    }
}
