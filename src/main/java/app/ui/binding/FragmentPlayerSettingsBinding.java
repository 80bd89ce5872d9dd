/*
 * Abstract binding for the player settings pane that holds four spinners, for live, movies, series
 * and TV archive. It gives the base binding no observed fields. Only the live spinner is marked
 * non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentPlayerSettingsBinding extends databinding.BaseBinding {

    public FragmentPlayerSettingsBinding(View root, Spinner liveSpinner, Spinner moviesSpinner, Spinner seriesSpinner, Spinner tvArchiveSpinner) {
        super(null, root, 0);
        this.liveSpinner = liveSpinner;
        this.moviesSpinner = moviesSpinner;
        this.seriesSpinner = seriesSpinner;
        this.tvArchiveSpinner = tvArchiveSpinner;
    }

    @NonNull
    public final Spinner liveSpinner;

    @Nullable
    public final Spinner moviesSpinner;

    @Nullable
    public final Spinner seriesSpinner;

    @Nullable
    public final Spinner tvArchiveSpinner;

}
