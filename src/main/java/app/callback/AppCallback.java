/*
 * Puts several callback interfaces into one class. The int kind chosen at construction decides
 * what each callback does with target, which is cast to whatever that branch expects. Updates
 * reach the UI in three ways: h posts state strings to a UI thread, accept stamps and saves
 * history entries, and onChanged pushes observed data into fragments. onComplete turns a Play
 * services Task result into the outcome of a CompletableFuture. A kind paired with a target of the
 * wrong type fails at the cast.
 */
package app.callback;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import app.runnable.AppDeferredTask;

import app.continuewatching.ContinueWatchingFragment;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.Season;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.data.model.series.Info;
import com.britetro.falconprotv.data.model.series.SeriesInfoResponse;
import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.live.ClickActionHandler;
import com.britetro.falconprotv.ui.series_info.SeriesInfoViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import series.SeriesInfoFragment;
import ui.favourites.FavouriteFragment;
import ui.movieinfo.InfoScreenCallback;
import vpn.ui.VpnSettingsFragment;

/**
 * The app's callbacks of this merged class. 12 and 13 pass VPN states to the VPN settings pane and
 * to the intro screen (h, shown on the main thread by AppDeferredTask kinds 6 and 7); 15 completes the remote
 * config future; 19 ends loading after a failed item-settings read; 20 and 23 show the watch
 * history and favourites lists; 25 and 28 stamp a stored movie or episode history entry with the
 * time it is played again; 27 shows a series' details, its seasons (the season button opens
 * ClickActionHandler's chooser) and the episodes of the chosen one.
 */
public final class AppCallback implements Observer, io.reactivex.functions.Consumer, OnCompleteListener {
    /**
     * Chooses the branch in h, accept and onChanged, each of which sends untested kinds to its
     * last branch. onComplete ignores it.
     */
    public final int kind;
    public final Object target;
    public Object t;

    public AppCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void h(final String state, final String message) {
        if (kind == 12) {
            final VpnSettingsFragment vpnSettings = (VpnSettingsFragment) target;
            // getActivity is checked first because requireActivity throws when the fragment is
            // detached. In that case the update is dropped.
            if (vpnSettings.getActivity() != null) {
                vpnSettings.requireActivity().runOnUiThread(new AppDeferredTask(vpnSettings, state, message, 6));
            }
        } else {
            // Any kind other than 12 treats target as the intro activity.
            final Activity activity = (IntroActivity) target;
            activity.runOnUiThread(new AppDeferredTask(activity, state, message, 7));
        }
    }

    @Override
    public final void onComplete(final Task task) {
        // Here target is the future itself, and kind is not read.
        final CompletableFuture<Boolean> future = (CompletableFuture<Boolean>) target;
        if (task.isSuccessful()) {
            // A successful result is cast to Boolean. On failure the task's exception completes
            // the future exceptionally, so anyone waiting on it sees that exception.
            future.complete((Boolean) task.getResult());
        } else {
            future.completeExceptionally(task.getException());
        }
    }

    @Override
    public final void accept(final Object value) {
        switch (kind) {
            // This branch only switches loading off; the emitted value is ignored.
            case 19:
                ((BaseViewModel) target).setActive(false);
                return;
            case 25: {
                final WatchHistory history = (WatchHistory) value;
                // The timestamp is set on the emitted object itself, which is then written back
                // through the repository.
                history.setLastWatchedTimestamp(System.currentTimeMillis());
                ((BaseViewModel) target).repository.insertWatchHistory(history);
                return;
            }
            // Every kind other than 19 and 25 lands here and treats the value as an episode
            // history entry.
            default: {
                final EpisodeWatchHistory history = (EpisodeWatchHistory) value;
                history.setLastWatchedTimestamp(System.currentTimeMillis());
                ((SeriesInfoViewModel) target).repository.insertEpisodeHistory(history);
            }
        }
    }

    @Override
    public final void onChanged(final Object value) {
        switch (kind) {
            case 20: {
                final ContinueWatchingFragment fragment = (ContinueWatchingFragment) target;
                // The unfiltered list is stored first, so applyFilter can rebuild the adapter's
                // list from it.
                fragment.historyList = (List) value;
                fragment.applyFilter();
                return;
            }
            case 23: {
                final FavouriteFragment fragment = (FavouriteFragment) target;
                fragment.favourites = (List) value;
                fragment.applyFilter();
                return;
            }
            // Any kind other than 20 and 23 takes this path.
            default: {
                final SeriesInfoFragment fragment = (SeriesInfoFragment) target;
                // Loading ends before any check, so the indicator also stops when the series has
                // no seasons.
                fragment.viewModel.setActive(false);
                fragment.seriesInfo = (SeriesInfoResponse) value;
                final Info info = fragment.seriesInfo.getInfo();
                // Details are shown only when info is present and the fragment still has a view.
                if (info != null && fragment.getView() != null) {
                    InfoScreenCallback.showDetails(fragment.getView(), info.getIcon(), info.getBackdrop(), info.getTitle(), info.getGenre(),
                            info.getReleaseDate(), null, info.getRating(), info.getDirector(), info.getCast(), info.getPlot());
                }
                final List<Season> seasons = fragment.seriesInfo.getSeasons();
                // With no seasons the button is hidden, and neither the label nor the episodes are
                // updated.
                if (seasons.isEmpty()) {
                    fragment.seasonButton.setVisibility(View.GONE);
                    return;
                }
                // An index left over from earlier that is out of range for this response resets to
                // the first season. With 3 seasons, index 5 becomes 0.
                if (fragment.seasonIndex < 0 || fragment.seasonIndex >= seasons.size()) {
                    fragment.seasonIndex = 0;
                }
                final String[] names = new String[seasons.size()];
                for (int i = 0; i < names.length; i++) {
                    // Each label is the season string, a space, then the season id rather than its
                    // position. So seasons with ids 1 and 3 end in 1 and 3.
                    names[i] = fragment.getString(R.string.season) + " " + seasons.get(i).getId();
                }
                fragment.seasonButton.setVisibility(View.VISIBLE);
                fragment.seasonButton.setOnClickListener(new ClickActionHandler(fragment, names, fragment.seriesInfo, 8));
                // The label and the loaded episodes both follow seasonIndex, so they always
                // describe the same season.
                fragment.seasonLabel.setText(names[fragment.seasonIndex]);
                fragment.loadEpisodes(seasons.get(fragment.seasonIndex).getEpisodes());
            }
        }
    }
}
