/*
 * Wraps an inflated activity_continue_watching view. The public constructor has
 * BaseBinding.mapBindings fill a two-slot array from the root using sViewsWithIds, then the
 * private one keeps slot 1 as the background image, clears the tag of slot 0 and tags the root.
 */
package databinding;

import app.ui.binding.PlainBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.britetro.falconprotv.R;

/** Binds activity_continue_watching: the background image. */
public final class ActivityContinueWatchingBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // background_image goes to slot 1, which is in range because mapBindings is asked for two
        // slots.
        sViewsWithIds.put(R.id.background_image, 1);
    }

    public final ImageView background;

    public ActivityContinueWatchingBinding(View root) {
        this(root, databinding.BaseBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private ActivityContinueWatchingBinding(View root, Object[] bindings) {
        super(root);
        background = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
