/*
 * One class serves as both an Observer and a dialog click listener, and the constructor arguments
 * mean different things for each: for the movie observer fragment is a MovieInfoFragment, first
 * the screen's root view and second the movie id; for the season chooser fragment is a
 * SeriesInfoFragment, first the SeriesInfoResponse and second the season labels. The static
 * showDetails fills either screen's views, loading images with Glide.
 */
package ui.movieinfo;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.MovieInfoResponse;
import com.britetro.falconprotv.data.model.series.SeriesInfoResponse;
import com.bumptech.glide.Glide;

import java.util.List;

import series.SeriesInfoFragment;

/**
 * The callbacks of the movie and series info screens. Kind 4 observes the movie info: loading ends,
 * the details are shown, the favourite button names the action it will take, the trailer button
 * shows only when there is a trailer and the play button takes the focus; kind 5 is the season
 * chooser's choice on the series info screen.
 */
public final class InfoScreenCallback implements Observer, DialogInterface.OnClickListener {
    /**
     * Kept as Object because their types depend on which callback the instance is used for.
     */
    public final Object fragment;
    public final Object first;
    public final Object second;
    public final int kind;

    public InfoScreenCallback(final Object fragment, final Object first, final Object second, final int kind) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onChanged(final Object value) {
        final MovieInfoFragment movieFragment = (MovieInfoFragment) fragment;
        final MovieInfoResponse response = (MovieInfoResponse) value;
        // The view model is marked inactive as soon as a result arrives.
        movieFragment.viewModel.setActive(false);
        showDetails((View) first, response.getIcon(), response.getBackdrop(), response.getTitle(), response.getGenre(),
                response.getReleaseDate(), response.getDuration(), response.getRating(), response.getDirector(),
                response.getCast(), response.getPlot());
        final boolean favourite = movieFragment.viewModel.repository.dataSource.isFavourite((String) second);
        movieFragment.favouriteButton.setText(movieFragment.getString(favourite ? R.string.remove_fav : R.string.add_fav));
        final String trailer = response.getTrailer();
        // A trailer of null or "" hides the button with GONE, freeing its space, rather than
        // INVISIBLE.
        movieFragment.trailerButton.setVisibility(trailer == null || trailer.isEmpty() ? View.GONE : View.VISIBLE);
        ((View) first).findViewById(R.id.md_play_btn).requestFocus();
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final SeriesInfoFragment seriesFragment = (SeriesInfoFragment) fragment;
        // which indexes both the label array and the seasons list, so the two must be in the same
        // order.
        dialog.dismiss();
        seriesFragment.seasonIndex = which;
        seriesFragment.episodePosition = 0;
        seriesFragment.seasonLabel.setText(((String[]) second)[which]);
        seriesFragment.loadEpisodes(((SeriesInfoResponse) first).getSeasons().get(which).getEpisodes());
    }

    /** Fills the detail views of a movie or series info screen; views the layout lacks are skipped. */
    public static void showDetails(final View root, final String poster, final List<String> backdrops, final String title,
            final String genre, final String release, final String duration, final String rating, final String director,
            final String cast, final String plot) {
        showImage(root, R.id.md_poster, poster);
        // Only the first backdrop is used; a null or empty list gives a null url, which showImage
        // skips.
        showImage(root, R.id.md_backdrop, backdrops == null || backdrops.isEmpty() ? null : backdrops.get(0));
        showText(root, R.id.md_title, title);
        showText(root, R.id.md_genre, genre);
        showText(root, R.id.md_release, release);
        showText(root, R.id.md_duration, duration);
        showText(root, R.id.md_rating, rating);
        showText(root, R.id.md_director, director);
        showText(root, R.id.md_cast, cast);
        showText(root, R.id.md_plot, plot);
    }

    /**
     * An empty or missing url leaves the image view as it was, so a previous image is not cleared.
     */
    private static void showImage(final View root, final int id, final String url) {
        final ImageView view = root.findViewById(id);
        if (view != null && url != null && !url.isEmpty()) {
            Glide.with(view).load(url).into(view);
        }
    }

    /**
     * Null text is shown as an empty string, so stale text from an earlier item is cleared, unlike
     * images.
     */
    private static void showText(final View root, final int id, final String text) {
        final TextView view = root.findViewById(id);
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }
}
