package androidx.media3.exoplayer.analytics;

import com.britetro.falconprotv.data.model.Episode;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.ui.series_info.SeriesInfoViewModel;

import io.reactivex.functions.Consumer;

/**
 * The app's callback of this merged class: a series' stored history entry is moved on to the
 * episode now played (its id, season and number) and stamped with the time.
 */
public final class w_2 implements Consumer {
    public final SeriesInfoViewModel viewModel;
    public final String episodeId;
    public final int seasonId;
    public final Episode episode;

    public w_2(final SeriesInfoViewModel viewModel, final String episodeId, final int seasonId, final Episode episode) {
        this.viewModel = viewModel;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episode = episode;
    }

    @Override
    public final void accept(final Object result) {
        final WatchHistory history = (WatchHistory) result;
        history.setLastEpisodeId(episodeId);
        history.setSeasonId(String.valueOf(seasonId));
        history.setEpisodeNum(episode.getEpisodeNum());
        history.setContentPosition(0L);
        history.setLastWatchedTimestamp(System.currentTimeMillis());
        viewModel.repository.insertWatchHistory(history);
    }
}
