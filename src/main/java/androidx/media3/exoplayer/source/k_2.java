package androidx.media3.exoplayer.source;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.Observer;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.MovieInfoResponse;
import com.britetro.falconprotv.data.model.series.SeriesInfoResponse;

import series.SeriesInfoFragment;
import ui.movieinfo.MovieInfoFragment;

/**
 * The app's callbacks of this merged class. 4 observes the movie info: loading ends, the favourite
 * button names the action it will take, the trailer button shows only when there is a trailer and
 * the play button takes the focus; 5 is the season chooser's choice on the series info screen.
 */
public final class k_2 implements Observer, DialogInterface.OnClickListener {
    public final Object fragment;
    public final Object first;
    public final Object second;
    public final int kind;

    public k_2(final Object fragment, final Object first, final Object second, final int kind) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onChanged(final Object value) {
        final MovieInfoFragment movieFragment = (MovieInfoFragment) fragment;
        final MovieInfoResponse response = (MovieInfoResponse) value;
        movieFragment.viewModel.setActive(false);
        final boolean favourite = movieFragment.viewModel.repository.database.isFavourite((String) second);
        movieFragment.favouriteButton.setText(movieFragment.getString(favourite ? R.string.remove_fav : R.string.add_fav));
        final String trailer = response.getTrailer();
        movieFragment.trailerButton.setVisibility(trailer == null || trailer.isEmpty() ? View.GONE : View.VISIBLE);
        ((View) first).findViewById(R.id.md_play_btn).requestFocus();
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final SeriesInfoFragment seriesFragment = (SeriesInfoFragment) fragment;
        dialog.dismiss();
        seriesFragment.seasonIndex = which;
        seriesFragment.episodePosition = 0;
        seriesFragment.seasonLabel.setText(((String[]) second)[which]);
        seriesFragment.loadEpisodes(((SeriesInfoResponse) first).getSeasons().get(which).getEpisodes());
    }
}
