/*
 * Concrete binding for the user-info layout. It looks up fourteen child views plus the root by id,
 * and hands the four text views to the parent constructor. It keeps one pending-rebind bit that is
 * set on construction and cleared by executeBindings. No view values are written here; the
 * fragment sets the texts itself after the binding exists.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetro.falconprotv.BR;
import com.britetro.falconprotv.R;

import app.ui.user.UserInfoViewModel;

public final class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {


    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is left
     * for the root, so 15 slots are requested for these 14 ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tv_userCode, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.tv_createDate, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.tv_expireDate, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.tv_isTrial, 9);
        sViewsWithIds.put(R.id.dialog_app, 10);
        sViewsWithIds.put(R.id.linearLayout5, 11);
        sViewsWithIds.put(R.id.tv_macAddress, 12);
        sViewsWithIds.put(R.id.linearLayout6, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
    }

    /**
     * A nonzero value means a rebind is pending. It is read and written only under this object's
     * lock. The constructor replaces this starting value with 0x2, and executeBindings sets it
     * back to 0.
     */
    public long dirtyFlags = -1;

    /* ====================================== */
    /* Constructor */
    /* ====================================== */



    public FragmentUserInfoBindingImpl(@NonNull View root) {
        // map the views once, before the base constructor runs
        this(root, databinding.BaseBinding.mapBindings( root, 15, sViewsWithIds));
    }

    /**
     * Slot 0 of bindings is the root ConstraintLayout, and slots 1 to 14 follow sViewsWithIds.
     * Slots 7, 12, 3 and 14 are the expiry date, MAC address, user code and version views that the
     * base class keeps.
     */
    private FragmentUserInfoBindingImpl(View root, Object[] bindings) {
        super(root
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[14]
        );

        TextView dialogApp =(TextView) bindings[10]
                ;
        TextView dialogTitle  = (TextView) bindings[1]
                ;
        LinearLayout linearLayout  = (LinearLayout) bindings[2]
                        ;
        LinearLayout linearLayout2  = (LinearLayout) bindings[4]
                        ;
        LinearLayout linearLayout3  = (LinearLayout) bindings[6]
                        ;
        LinearLayout linearLayout4  = (LinearLayout) bindings[8]
                        ;
        LinearLayout linearLayout5 = (LinearLayout) bindings[11]
                        ;
        LinearLayout linearLayout6  = (LinearLayout) bindings[13]
                        ;
        TextView tvCreateDate  = (TextView) bindings[5]
                ;
        TextView tvExpireDate  = (TextView) bindings[7]
                ;
        TextView tvIsTrial = (TextView) bindings[9]
                ;
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root's tag is cleared first and then set through setRootTag, in that order.
        setRootTag(root);

        synchronized ( this) {
            // Marks a rebind as pending before requestRebind, so hasPendingBindings reports true
            // until the first executeBindings.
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

            // Only the flags are cleared, because the layout has no expressions to evaluate.
            dirtyFlags = 0;

        }

    }

    /* ====================================== */
    /* Variable */
    /* ====================================== */

    @Override
    public boolean setVariable(int variableId,
                     @Nullable Object variable) {

        // Only the viewModel id is claimed. A non-null value of another class throws
        // ClassCastException at the cast, while null passes.
        if (BR.viewModel == variableId) {

            UserInfoViewModel   viewModel =
                    (UserInfoViewModel  ) variable;



            return true;
        }

        // Every other variable id reports false.
        return false;
    }

    /* ====================================== */
    /* Field changes */
    /* ====================================== */

    @Override
    public boolean onFieldChange(int localFieldId,
                     @Nullable Object observable) {

        switch (localFieldId) {


            // No observable fields are registered, so every id reaches the default case and
            // reports no change.
            default:
                return false;
        }

    }
}
