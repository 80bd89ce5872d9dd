/*
 * Receives the stored episode history list from an Rx source and merges it into the season's
 * episode objects in place before handing them to the fragment.
 */
package series;

import com.britetro.falconprotv.data.model.Episode;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The stored progress of a season's episodes is copied onto the episodes (matched by the id the
 * player stores, seriesId_S&lt;season&gt;_E&lt;number&gt;), which are then shown.
 */
public final class EpisodeProgressConsumer implements Consumer {
    public final int season;
    public final int kind;
    public final SeriesInfoFragment fragment;
    public final List episodes;

    public EpisodeProgressConsumer(final int season, final int kind, final SeriesInfoFragment fragment, final List episodes) {
        this.season = season;
        this.kind = kind;
        this.fragment = fragment;
        this.episodes = episodes;
    }

    @Override
    public final void accept(final Object result) {
        // Example: seriesId 42 and season 3 give prefix 42_S3_E, so episode number 5 matches only
        // history id 42_S3_E5.
        final String prefix = fragment.seriesId + "_S" + season + "_E";
        for (final Episode episode : (List<Episode>) episodes) {
            // Every history row is checked for each episode; if several match, the last one's
            // position and percent remain.
            for (final EpisodeWatchHistory history : (List<EpisodeWatchHistory>) result) {
                if ((prefix + episode.getEpisodeNum()).equals(history.getEpisodeId())) {
                    episode.setContentPosition(history.getContentPosition());
                    episode.setWatchPercent(history.getWatchPercent());
                    episode.setWatched(true);
                }
            }
        }
        // Episodes are shown even when no row matched or the history list is empty.
        fragment.showEpisodes(episodes);
    }
}
