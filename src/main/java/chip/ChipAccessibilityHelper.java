/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon, as listed by collectVirtualViews. populateNode fills each node. Id 1
 * gets a spoken description, bounds, a click action and the Button class; id 0 gets an empty
 * description. onVirtualFocusChanged records focus on id 1 in chip.E and pushes the matching state
 * set to the ChipShapeDrawable in chip.w, refreshing the chip when the drawable reports a change.
 */
package chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import com.britetro.falconprotv.R;

import java.util.ArrayList;

import touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(final Chip chip, final Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    /**
     * Id 0 is always listed. Id 1 is added only when chip.c() holds, the drawable exists with its
     * close icon visible, and chip.z is not null.
     */
    @Override
    public final void collectVirtualViews(final ArrayList list) {
        list.add(0);
        Rect rect = Chip.O;
        if (chip.c()) {
            ChipShapeDrawable chipDrawable = chip.w;
            if (chipDrawable != null && chipDrawable.closeIconVisible && chip.z != null) {
                list.add(1);
            }
        }
    }

    @Override
    public final void populateNode(int virtualViewId, final NodeInfo info) {
        final AccessibilityNodeInfo unwrap = info.unwrapped;
        final CharSequence empty = "";
        // Without a close icon description on the chip, the description comes from a string
        // resource formatted with the chip text, or with an empty string when the text is null or
        // empty, and is then trimmed of surrounding whitespace.
        if (virtualViewId == 1) {
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                unwrap.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                unwrap.setContentDescription(chip.getContext()
                        .getString(R.string.mtrl_chip_close_icon_content_description,
                                !TextUtils.isEmpty(text) ? text : empty).trim());
            }
            unwrap.setBoundsInParent(Chip.a(chip));
            info.addAction(NodeAction.CLICK);
            unwrap.setEnabled(chip.isEnabled());
            info.setClassName(Button.class.getName());
        } else {
            // Any id other than 1, including 0, gets an empty description and the bounds held in
            // Chip.O.
            unwrap.setContentDescription("");
            unwrap.setBoundsInParent(Chip.O);
        }
    }

    @Override
    public final void onVirtualFocusChanged(final int n, final boolean focused) {
        final Chip chip = this.chip;
        if (n == 1) {
            chip.E = focused;
        }
        // A focus change on any id re-applies the state, but only id 1 updates chip.E. With no
        // close icon nothing changes. When focused, the icon gets the pressed and enabled states;
        // otherwise it gets DEFAULT_STATE.
        ChipShapeDrawable chipDrawable = chip.w;
        boolean changed = chipDrawable.closeIcon != null
                ? chipDrawable.setCloseIconState(chip.E
                        ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}
                        : ChipShapeDrawable.DEFAULT_STATE)
                : false;
        if (changed) {
            chip.refreshDrawableState();
        }
    }
}
