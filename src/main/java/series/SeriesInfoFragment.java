/*
 * Base fragment for the series info screen; subclasses supply only the layout. onViewCreated binds
 * the shared SeriesInfoViewModel, the views, the episode adapter and the two click listeners,
 * reads the series id from the activity intent, observes series info, and starts a background load
 * when none is cached. loadEpisodes queries stored episodes for the selected season off the main
 * thread and delivers them to callbacks on the main thread. showEpisodes refreshes the adapter and
 * restores focus to episodePosition, while seasonIndex and episodePosition carry the selection
 * between these steps and onResume.
 */
package series;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import app.runnable.AppArgumentTask;
import app.callback.AppCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.EpisodeAdapter;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Season;
import com.britetro.falconprotv.data.model.series.SeriesInfoResponse;
import com.britetro.falconprotv.ui.series_info.SeriesInfoViewModel;

import rx.RxExceptions;
import androidx.fragment.app.Fragment;
import rx.CallbackObserver;
import repository.WatchHistoryRepository;
import rx.RxSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import rx.MaybeObserveOnObserver;

import java.util.List;
import io.reactivex.Maybe;

public abstract class SeriesInfoFragment extends Fragment {
    public EpisodeAdapter adapter;
    public Button favButton;
    public View seasonButton;
    public TextView seasonLabel;
    public SeriesInfoResponse seriesInfo;
    public String seriesId;
    public Button trailerButton;
    public SeriesInfoViewModel viewModel;
    public RecyclerView episodesList;
    public ConstraintLayout episodesLayout;

    /**
     * Index of the episode to scroll to and focus after the list is refreshed; starts at the first
     * episode.
     */
    public int episodePosition = 0;
    /**
     * Index into seriesInfo's seasons; onResume and loadEpisodes use it only when it is within
     * range.
     */
    public int seasonIndex = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // With info already in the live data, setActive(false) is applied again on resume.
        if (viewModel.seriesInfoLiveData.getValue() != null) {
            viewModel.setActive(false);
        }
        // Episodes are reloaded on resume only when seriesInfo is set, has seasons, and
        // seasonIndex points at one of them.
        if (seriesInfo != null) {
            if (seriesInfo.getSeasons().size() > 0) {
                int i = this.seasonIndex;
                if (i >= 0 && i < this.seriesInfo.getSeasons().size()) {
                    loadEpisodes(((Season) this.seriesInfo.getSeasons().get(this.seasonIndex)).getEpisodes());
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The activity's store returns the instance already held there, if one exists.
        this.viewModel = new ViewModelProvider(requireActivity()).get(SeriesInfoViewModel.class);

        this.favButton = view.findViewById(R.id.md_fav_btn);
        this.trailerButton = view.findViewById(R.id.md_trailer_btn);
        this.seasonButton = view.findViewById(R.id.btn_season);
        this.seasonLabel = view.findViewById(R.id.season_label);
        this.episodesList = view.findViewById(R.id.episodes_list);
        this.episodesLayout = view.findViewById(R.id.episodes);
        this.adapter = new EpisodeAdapter();
        this.adapter.host = this;
        this.episodesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.episodesList.setAdapter(this.adapter);
        // In SeriesInfoClickListener, code 0 makes the favourite toggle and code 1 makes the
        // trailer opener.
        this.favButton.setOnClickListener(new SeriesInfoClickListener(this, 0));
        this.trailerButton.setOnClickListener(new SeriesInfoClickListener(this, 1));

        if (requireActivity().getIntent() != null) {
            this.seriesId = requireActivity().getIntent().getStringExtra("id");
        }

        // Without an id extra, nothing is observed or loaded and the favourite button keeps its
        // layout text.
        if (this.seriesId != null) {
            this.viewModel.seriesInfoLiveData.observe(getViewLifecycleOwner(), new AppCallback(27, this));
            // Only an empty live data triggers a load, on a new thread, so a return to the screen
            // with data kept in the view model reuses that data.
            if (this.viewModel.seriesInfoLiveData.getValue() == null) {
                BaseViewModel seriesModel = this.viewModel;
                String seriesId = this.seriesId;
                seriesModel.setActive(true);
                new Thread(new AppArgumentTask(seriesModel, 27, seriesId)).start();
            } else {
                this.viewModel.setActive(false);
            }
            WatchHistoryRepository repository = this.viewModel.repository;
            String currentId = this.seriesId;

            // The label shows the action a click would take: remove for a favourite, add
            // otherwise.
            if (repository.dao.isFavourite(currentId)) {
                this.favButton.setText(getString(R.string.remove_fav));
            } else {
                this.favButton.setText(getString(R.string.add_fav));
            }
        }
    }

    public final void loadEpisodes(List list) {
        int i;
        // The season id falls back to 1 when no info is loaded or seasonIndex is out of range.
        // With two seasons and index 2 the query uses "1"; with index 0 it uses the first season's
        // own id.
        if (this.seriesInfo == null || (i = this.seasonIndex) < 0 || i >= this.seriesInfo.getSeasons().size()) {
            i = 1;
        } else {
            i = ((Season) this.seriesInfo.getSeasons().get(this.seasonIndex)).getId();
        }
        WatchHistoryRepository repository = this.viewModel.repository;
        String seriesId = this.seriesId;
        String seasonId = String.valueOf(i);
        // The query is deferred; nothing runs until the subscribe call below.
        Maybe episodes = repository.dao.getEpisodes(seriesId, seasonId);
        // getClass() throws NullPointerException here if dataSource is null.
        this.viewModel.schedulers.getClass();
        Maybe subscribed = episodes.subscribeOn(Schedulers.io());
        this.viewModel.schedulers.getClass();
        Scheduler observeScheduler = RxSchedulers.mainThread();
        // Success goes to EpisodeProgressConsumer and errors go to AppAction; both are given the
        // season's episode list passed in.
        EpisodeProgressConsumer successHandler = new EpisodeProgressConsumer(i, 2, this, list);
        app.callback.AppAction errorHandler = new app.callback.AppAction(this, 23, list);
        CallbackObserver observer = new CallbackObserver(successHandler, 1, errorHandler);
        try {
            subscribed.subscribe(new MaybeObserveOnObserver(observer, observeScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
    }

    public final void showEpisodes(List list) {
        EpisodeAdapter episodeAdapter = this.adapter;
        // A null list keeps the adapter's current episodes but still redraws them.
        if (list != null) {
            episodeAdapter.episodes = list;
        }
        episodeAdapter.notifyDataSetChanged();
        int position = this.episodePosition;
        // The position is checked against the episodes shown, new or kept. Out of range, focus goes
        // to the list itself.
        if (position >= 0 && position < episodeAdapter.getItemCount()) {
            this.episodesList.scrollToPosition(this.episodePosition);
            RecyclerView recyclerView = this.episodesList;
            final int num = this.episodePosition;
            // The focus task is posted to run later on the list's UI thread, after
            // scrollToPosition has been requested. It receives the position copied now, so later
            // changes to episodePosition don't reach it.
            recyclerView.post(new EpisodeFocusTask(num, 5, this));
            return;
        }
        this.episodesList.requestFocus();
    }
}
