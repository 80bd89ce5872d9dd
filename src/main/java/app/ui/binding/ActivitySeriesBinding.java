/*
 * Abstract binding for the series screen that holds the background image, the frame container and
 * the bound SeriesViewModel. It tells the base binding that there is one observed field slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britetro.falconprotv.ui.series.SeriesViewModel;

public abstract class ActivitySeriesBinding extends databinding.BaseBinding {

    public ActivitySeriesBinding(View root, ImageView backgroundImage, FrameLayout container) {
        super(null, root, 1);
        this.backgroundImage = backgroundImage;
        this.frameContainer =container;
    }

    @NonNull
    public final ImageView backgroundImage;

    @Nullable
    public final FrameLayout frameContainer;

    @Nullable
    public SeriesViewModel viewModel;


}
