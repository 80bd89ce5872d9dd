/*
 * Supplies the chip's view outline from the ChipShapeDrawable held in chip.w.
 */
package chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;


public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    @Override
    public final void getOutline(View view, Outline outline) {
        ChipShapeDrawable chipDrawable = this.chip.w;
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }

    public ChipOutlineProvider(final Chip chip) {
        super();
        this.chip = chip;
    }
}
