/*
 * Binds the VOD screen's layout, a root frame and a fragment container, with no bound values.
 * Unlike the movies, series and settings bindings, it calls the FragmentBaseBinding constructor
 * first and maps the views afterwards. The views go into two slots: the root frame in 0 and
 * fragment_container in 1. After clearing the root's tag it sets a pending bit and requests a
 * rebind. executeBindings only clears that bit again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britetro.falconprotv.BR;
import com.britetro.falconprotv.R;

import app.player.PlayerViewModel;

public final class ActivityVodBinding extends FragmentBaseBinding {


    /* ====================================== */
    /* Constructor */
    /* ====================================== */

    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    public ActivityVodBinding(@NonNull View root) {
        super(null, root, 0);

        Object[] bindings =
                databinding.BaseBinding.mapBindings(root, 2, sViewsWithIds);



        FrameLayout fragmentContainer = (FrameLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {

            // Bit 2 keeps hasPendingBindings true until the first executeBindings clears it.
            dirtyFlags = 2L;

        }

        requestRebind();
    }

    /* ====================================== */
    /* Pending bindings */
    /* ====================================== */

    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;

        }

    }

    /* ====================================== */
    /* Render */
    /* ====================================== */

    @Override
    public void executeBindings() {

        synchronized (this) {

            // No view here depends on data, so a bind only clears the pending bit.
            dirtyFlags = 0;

        }



    }

    /* ====================================== */
    /* Variable */
    /* ====================================== */

    @Override
    public boolean setVariable(int variableId,
                     @Nullable Object variable) {

        // A value that is not a PlayerViewModel throws ClassCastException at this cast. The value
        // is not kept, and any other id returns false.
        if (BR.viewModel == variableId) {

            PlayerViewModel playerViewModel =
                    (PlayerViewModel ) variable;



            return true;
        }

        return false;
    }

    /* ====================================== */
    /* Field changes */
    /* ====================================== */

    @Override
    public boolean onFieldChange(int localFieldId,
                     @Nullable Object observable) {

        // No field is observed, so every change id is refused with false.
        switch (localFieldId) {


            default:
                return false;
        }

    }
}
