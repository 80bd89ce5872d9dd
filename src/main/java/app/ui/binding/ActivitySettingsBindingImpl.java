/*
 * Binds the settings screen, which has no bound values. The constructor maps three slots: the root
 * frame in 0, the background image in 1 and the fragment container in 2. It then clears the root's
 * tag, sets a pending bit and asks for a rebind. executeBindings only clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britetro.falconprotv.BR;
import com.britetro.falconprotv.R;

public final class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    public long dirtyFlags = -1;

    /* ====================================== */
    /* Constructor */
    /* ====================================== */

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.fragment_container,2);
    }


    public ActivitySettingsBindingImpl(@NonNull View root) {

        // map the views once, before the base constructor runs
        this(root, databinding.BaseBinding.mapBindings(root, 3, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(View root, Object[] bindings) {

        super(root, (ImageView) bindings[1]);

        FrameLayout fragmentContainer = (FrameLayout) bindings[2];

        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {

            // Bit 2 marks the first bind as pending, so hasPendingBindings returns true until
            // executeBindings runs.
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

            // No view here depends on data, so a bind only clears the pending bits.
            dirtyFlags = 0;

        }



    }

    /* ====================================== */
    /* Variable */
    /* ====================================== */

    @Override
    public boolean setVariable(int variableId,
                     @Nullable Object variable) {

        // Returns true for BR.viewModel once the value casts to SettingsViewModel, so a value of
        // another type throws ClassCastException. The value is not kept and no rebind is
        // requested. Any other id returns false.
        if (BR.viewModel == variableId) {

            settings.SettingsViewModel  data =
                    (settings.SettingsViewModel ) variable;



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

        // No field is observed, so every id returns false.
        switch (localFieldId) {


            default:
                return false;
        }

    }


}
