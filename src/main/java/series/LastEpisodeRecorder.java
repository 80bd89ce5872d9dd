/*
 * Runs as the success consumer of a source emitting the series' WatchHistory, then rewrites that
 * entry and saves it through the view model's repository.
 */
package series;

import com.britetro.falconprotv.data.model.Episode;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.ui.series_info.SeriesInfoViewModel;

import io.reactivex.functions.Consumer;

/**
 * A series' stored history entry is moved on to the episode now played (its id, season and number)
 * and stamped with the time.
 */
public final class LastEpisodeRecorder implements Consumer {
    public final SeriesInfoViewModel viewModel;
    public final String episodeId;
    public final int seasonId;
    public final Episode episode;

    public LastEpisodeRecorder(final SeriesInfoViewModel viewModel, final String episodeId, final int seasonId, final Episode episode) {
        this.viewModel = viewModel;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episode = episode;
    }

    @Override
    public final void accept(final Object result) {
        final WatchHistory history = (WatchHistory) result;
        history.setLastEpisodeId(episodeId);
        // The int season is stored as its decimal text, e.g. 2 gives "2".
        history.setSeasonId(String.valueOf(seasonId));
        history.setEpisodeNum(episode.getEpisodeNum());
        // The stored position for the new episode is its start, and the timestamp records when the
        // switch happened.
        history.setContentPosition(0L);
        history.setLastWatchedTimestamp(System.currentTimeMillis());
        viewModel.repository.insertWatchHistory(history);
    }
}
