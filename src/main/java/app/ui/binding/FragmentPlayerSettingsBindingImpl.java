/*
 * Binds the player settings pane, whose ten slots cover the root layout, the title, four linear
 * layouts and the four spinners, with no bound values. The constructor maps the views, passes the
 * spinners to the base binding, clears the root's tag, sets a pending bit and requests a rebind.
 * executeBindings only clears that bit, and no field is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetro.falconprotv.BR;
import com.britetro.falconprotv.R;

import settings.SettingsPaneViewModel;

public final class FragmentPlayerSettingsBindingImpl extends FragmentPlayerSettingsBinding {



    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slots 1 to 9 follow this table. Each row's
        // linear layout sits in the slot just before its spinner, for example linearLayout9 in 4
        // and spinner_movies in 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.spinner_live, 3);
        sViewsWithIds.put(R.id.linearLayout9, 4);
        sViewsWithIds.put(R.id.spinner_movies, 5);
        sViewsWithIds.put(R.id.linearLayout8, 6);
        sViewsWithIds.put(R.id.spinner_series, 7);
        sViewsWithIds.put(R.id.linearLayout7, 8);
        sViewsWithIds.put(R.id.spinner_tv_archive, 9);
    }

    public long dirtyFlags = -1;

    /* ====================================== */
    /* Constructor */
    /* ====================================== */



    public FragmentPlayerSettingsBindingImpl(@NonNull View root) {
        // map the views once, before the base constructor runs
        this(root, databinding.BaseBinding.mapBindings( root, 10, sViewsWithIds));
    }

    private FragmentPlayerSettingsBindingImpl(View root, Object[] bindings) {
        // The spinners come from the odd slots 3, 5, 7 and 9 and go to the base in the order live,
        // movies, series, TV archive. Any other order would put a spinner in the wrong field.
        super(root
        , (Spinner) bindings[3]
        , (Spinner) bindings[5]
        , (Spinner) bindings[7]
        , (Spinner) bindings[9]
        );

        TextView dialogTitle = (TextView) bindings[1]
                ;
        LinearLayout linearLayout  = (LinearLayout) bindings[2]
                        ;
        LinearLayout linearLayout7  = (LinearLayout) bindings[8]
                        ;
        LinearLayout linearLayout8  = (LinearLayout) bindings[6]
                        ;
        LinearLayout linearLayout9  = (LinearLayout) bindings[4]
                        ;
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        synchronized ( this) {
            // Bit 2 keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* ====================================== */
    /* Pending bindings */
    /* ====================================== */

    @Override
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

            // No view here reads data, so a bind only clears the pending bit.
            dirtyFlags = 0;

        }

    }

    /* ====================================== */
    /* Variable */
    /* ====================================== */

    @Override
    public boolean setVariable(int variableId,
                     @Nullable Object variable) {

        // A value that is not a SettingsPaneViewModel throws ClassCastException at this cast. The
        // value is not kept, and any other id returns false.
        if (BR.viewModel == variableId) {

            SettingsPaneViewModel  settingsState =
                    (SettingsPaneViewModel ) variable;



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
