/*
 * Success consumer for the history lookups in BasePlayerFragment.saveWatchProgress: it takes the
 * fetched row, stamps the captured position, watch percent and current time on it, and saves it
 * back through the view model's repository.
 */
package app.player;

import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.WatchHistory;

import io.reactivex.functions.Consumer;

public final class WatchHistoryWriter implements Consumer {

    public final PlayerViewModel viewModel;
    public final long position;
    public final int watchPercent;
    public final int mode;

    /**
     * position and watchPercent are captured when the save starts, not when the row arrives from
     * the io scheduler.
     */
    public WatchHistoryWriter(PlayerViewModel viewModel, long position, int watchPercent, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.position = position;
        this.watchPercent = watchPercent;
    }

    @Override
    public final void accept(Object watch) {
        // The cast must match the query that produced the row; a mismatched row type throws
        // ClassCastException inside the consumer.
        switch (mode) {
            // mode 0: series episode, otherwise: movie
            case 0: {
                EpisodeWatchHistory history = (EpisodeWatchHistory) watch;
                history.setContentPosition(position);
                history.setWatchPercent(watchPercent);
                history.setLastWatchedTimestamp(System.currentTimeMillis());
                viewModel.repository.saveEpisodeHistory(history);
                break;
            }

            default: {
                WatchHistory history = (WatchHistory) watch;
                history.setContentPosition(position);
                history.setWatchPercent(watchPercent);
                history.setLastWatchedTimestamp(System.currentTimeMillis());
                viewModel.repository.saveWatchHistory(history);
                break;
            }
        }
    }
}
