/*
 * Series info screen variant that inflates the mobile layout and leaves all behaviour to
 * SeriesInfoFragment. attachToRoot is false because the fragment manager adds the returned view
 * itself.
 */
package series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class SeriesInfoMobileFragment extends SeriesInfoFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_series_info_mobile, viewGroup, false);
    }
}
