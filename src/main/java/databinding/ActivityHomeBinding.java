/*
 * Wraps an inflated activity_home view. mapBindings fills a two-slot array from the root using
 * sViewsWithIds, and the private constructor keeps slot 1 as the background image, clears the tag
 * of slot 0 and tags the root.
 */
package databinding;

import app.ui.binding.PlainBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.britetro.falconprotv.R;

/** Binds activity_home: the background image. */
public final class ActivityHomeBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // background_image goes to slot 1, within the two slots mapBindings is asked for.
        sViewsWithIds.put(R.id.background_image, 1);
    }

    public final ImageView background;

    public ActivityHomeBinding(View root) {
        this(root, databinding.BaseBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private ActivityHomeBinding(View root, Object[] bindings) {
        super(root);
        background = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
