/*
 * Switches a movie-info layout between a content layout and a frame container, driven by one
 * boolean observable taken from a MovieInfoViewModel. The constructor, setVariable and
 * onFieldChange only set bits in dirtyFlags under the object's lock: 4 for the first pass, 2 for a
 * new view model and 1 for a change to liveState. executeBindings takes those bits and clears
 * them, then re-registers liveState and sets both visibilities in one place.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetro.falconprotv.ui.movie_info.MovieInfoViewModel;

import com.britetro.falconprotv.BR;

public final class MovieInfoBinding extends databinding.BaseBinding {

    /* ====================================== */
    /* UI references */
    /* ====================================== */

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /* ====================================== */
    /* ViewModel */
    /* ====================================== */

    @Nullable
    public MovieInfoViewModel viewModel;

    /* ====================================== */
    /* Dirty flags */
    /* ====================================== */

    public long dirtyFlags = -1;

    /* ====================================== */
    /* Constructor */
    /* ====================================== */

    public MovieInfoBinding(@NonNull View root) {

        super(null, root, 1);

        // The mapped views are read by index: 0 is the root, which is cast to FrameLayout and so
        // must be one, 1 is the frame container and 2 is the content layout.
        Object[] bindings =
                databinding.BaseBinding.mapBindings(root, 3, null);

        this.frameContainer =
                (FrameLayout) bindings[1];

        this.frameContainer.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);

        this.contentLayout =
                (ConstraintLayout) bindings[2];

        this.contentLayout.setTag(null);

        setRootTag(root);

        synchronized (this) {

            // Replaces the initial -1 with just the first-pass bit; because 4 & 7 is non-zero, the
            // first executeBindings sets visibility even before any view model exists.
            dirtyFlags = 4L;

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

        long dirty;

        // Copying and zeroing the flags under the lock means a change that lands during rendering
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {

            dirty = dirtyFlags;

            dirtyFlags = 0;

        }

        MovieInfoViewModel vm = viewModel;

        androidx.databinding.ObservableBoolean liveState = null;

        boolean isReady = false;

        if ((dirty & 7L) != 0) {

            if (vm != null) {

                liveState =
                        vm.liveState;

            }

            // Also called with null when there is no view model or no liveState, so the
            // registration moves to the current view model's state, or to none.
            updateRegistration(liveState);

            if (liveState != null) {

                isReady =
                        liveState.get();

            }

            if ((dirty & 7L) != 0) {

                if (isReady) {

                    dirty |= 80L;

                } else {

                    dirty |= 40L;

                }
            }
        }

        // With no view model or a null liveState, isReady stays false, so the frame container
        // shows and the content layout is hidden; a true state swaps the two.
        int contentVisibility =
                isReady ?
                        View.VISIBLE :
                        View.GONE;

        int frameVisibility =
                isReady ?
                        View.GONE :
                        View.VISIBLE;

        if ((dirty & 7L) != 0) {

            frameContainer
                    .setVisibility(frameVisibility);

            contentLayout
                    .setVisibility(contentVisibility);
        }
    }

    /* ====================================== */
    /* Variable */
    /* ====================================== */

    @Override
    public boolean setVariable(int variableId,
                     @Nullable Object variable) {

        if (BR.viewModel == variableId) {

            // A null value is stored as is and renders as not ready, while an object of any other
            // type throws ClassCastException here.
            viewModel =
                    (MovieInfoViewModel) variable;

            synchronized (this) {

                dirtyFlags |= 2L;

            }

            notifyViewModelChanged();

            requestRebind();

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

        final androidx.databinding.ObservableBoolean state =
                (androidx.databinding.ObservableBoolean) observable;

        // Only liveState, which is registered as field 0, marks the binding dirty; other ids
        // return false and leave the flags alone.
        if (localFieldId != 0)
            return false;

        synchronized (this) {

            dirtyFlags |= 1L;

        }

        return true;
    }

}
