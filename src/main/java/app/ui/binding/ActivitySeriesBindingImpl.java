/*
 * Binds the series screen to its SeriesViewModel by switching two views on the model's liveState
 * flag. The constructor maps the layout into four slots, clears their tags, marks a first bind and
 * asks for a rebind. setVariable records a new view model and onFieldChange records a liveState
 * change, and both only set bits in dirtyFlags. executeBindings takes and clears those bits under
 * the lock, reads liveState and shows either the content layout or the frame container.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetro.falconprotv.BR;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.series.SeriesViewModel;

public final class ActivitySeriesBindingImpl extends ActivitySeriesBinding {


    /**
     * The table puts background_image in slot 3 of the four; the constructor reads slot 0 as the
     * root frame, slot 1 as the frame container and slot 2 as the content layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 3);
    }

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Bit 0x1 means liveState changed, 0x2 means the view model was replaced and 0x4 means first
     * bind; executeBindings acts when any of them (mask 0x7) is set.
     */
    public long dirtyFlags = -1;

    public ActivitySeriesBindingImpl(@NonNull View root) {
        // map the views once, before the base constructor runs
        this(root, databinding.BaseBinding.mapBindings( root, 4, sViewsWithIds));
    }

    private ActivitySeriesBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[3], (FrameLayout) bindings[1]);
        this.frameContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Replaces the initial -1 with only the first-bind bit, so the first executeBindings
            // takes the 0x7 branch even before any view model is set.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean liveStateGetValue = null;
        boolean liveStateGetValueReady = false;
        int liveStateGetValueReadyViewVISIBLEViewGONE = 0;
        int booleanNullable = 0;
        com.britetro.falconprotv.ui.series.SeriesViewModel viewModel = this.viewModel;
        // With no view model or no liveState the flag stays false, so the frame container is shown
        // and the content layout is hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                liveStateGetValue = viewModel.liveState;
            }
            updateRegistration(liveStateGetValue);
            if (liveStateGetValue != null) {
                liveStateGetValueReady = liveStateGetValue.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(liveStateGetValueReady) {
                    dirtyFlags |= 80L;
                }
                else {
                    dirtyFlags |= 40L;
                }
            }
            // Example: liveState true gives contentLayout VISIBLE and frameContainer GONE; false
            // gives the reverse, so exactly one of the two is visible.
            liveStateGetValueReadyViewVISIBLEViewGONE = ((liveStateGetValueReady) ? (View.VISIBLE) : (View.GONE));
            booleanNullable = ((liveStateGetValueReady) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.frameContainer.setVisibility((booleanNullable));
            this.contentLayout.setVisibility((liveStateGetValueReadyViewVISIBLEViewGONE));
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            this.viewModel = (SeriesViewModel) variable;
            synchronized(this) {
                // Bit 0x2 alone is enough for the next executeBindings to read liveState from the
                // new model.
                dirtyFlags |= 0x2L;
            }
            notifyViewModelChanged();
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, @Nullable Object observable) {
        androidx.databinding.ObservableBoolean liveState = (androidx.databinding.ObservableBoolean) observable;
        switch (localFieldId) {
            // Slot 0 is the only observed field, the view model's liveState; setting bit 0x1 makes
            // the next executeBindings read it again, and returning true reports the change as
            // taken.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return  false;
    }
}
