/*
 * One click listener class serves two buttons on the series screen, chosen by the action code
 * given at construction. Code 0 toggles the series' favourite state and relabels the button; any
 * other code opens the trailer player. Both branches reach the activity through the fragment view
 * model's activityRef.
 */
package series;

import android.content.Intent;
import android.view.View;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.series.SeriesInfoResponse;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;
import com.britetro.falconprotv.ui.series_info.SeriesInfoViewModel;
import com.britetro.falconprotv.ui.youtube.YouTubePlayerActivity;

public final class SeriesInfoClickListener implements View.OnClickListener {
    public final int action;
    public final SeriesInfoFragment fragment;

    public SeriesInfoClickListener(SeriesInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The fragment is looked up again in the activity's fragment_container rather than
                // taken from this.fragment. Nothing happens when none is found or when it has no
                // seriesId.
                SeriesInfoFragment seriesInfoFragment = (SeriesInfoFragment) ((SeriesInfoActivity) this.fragment.viewModel.activityRef.get()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (seriesInfoFragment != null && seriesInfoFragment.seriesId != null) {
                    SeriesInfoViewModel viewModel = seriesInfoFragment.viewModel;

                    // The label is set from the favourite state read before loadItemSettings runs.
                    // A favourite gets item_action_false and the add label; otherwise the call
                    // gets item_action_true and the button gets the remove label.
                    if (viewModel.repository.dao.isFavourite(seriesInfoFragment.seriesId)) {
                        seriesInfoFragment.viewModel.loadItemSettings(seriesInfoFragment.seriesId, "item_group_series_stream", "item_type_favourite", "item_action_false");
                        seriesInfoFragment.favButton.setText(seriesInfoFragment.getString(R.string.add_fav));
                        return;
                    } else {
                        SeriesInfoViewModel infoViewModel = seriesInfoFragment.viewModel;

                        infoViewModel.loadItemSettings(seriesInfoFragment.seriesId, "item_group_series_stream", "item_type_favourite", "item_action_true");
                        seriesInfoFragment.favButton.setText(seriesInfoFragment.getString(R.string.remove_fav));
                        return;
                    }
                }
                return;
            // Reached for every code except 0. With no series info loaded yet the click does
            // nothing; otherwise the trailer value goes to YouTubePlayerActivity as the
            // trailer_link extra.
            default:
                SeriesInfoActivity seriesInfoActivity = (SeriesInfoActivity) this.fragment.viewModel.activityRef.get();
                SeriesInfoResponse seriesInfoResponse = (SeriesInfoResponse) seriesInfoActivity.viewModel.seriesInfoLiveData.getValue();
                if (seriesInfoResponse != null) {
                    Intent intent = new Intent(seriesInfoActivity, YouTubePlayerActivity.class);
                    intent.putExtra("trailer_link", seriesInfoResponse.getInfo().getTrailer());
                    seriesInfoActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
