/*
 * Serves as one click listener for many screens, picking its behaviour by an integer kind fixed at
 * construction. The three untyped references, owner, first and second, are cast per kind, so the
 * caller must pass objects matching that kind. Kinds 0 to 2 lock a live, movie or series category,
 * and 3 opens the guide's day picker. Kinds 4 and 6 apply favourites or history filters, 5 deletes
 * a history entry and then reloads, and 7 confirms an app update. Any other value opens the season
 * chooser.
 */
package com.britetro.falconprotv.ui.live;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.AppUpdateConfig;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.MovieCategory;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.data.model.series.SeriesInfoResponse;
import com.britetro.falconprotv.ui.home.HomeActivity;
import com.britetro.falconprotv.ui.movies.MoviesBaseFragment;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;

import alert.DialogBuilder;
import alert.DialogParams;
import dialogs.SingleChoiceDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import ui.favourites.FavouriteFragment;
import ui.movieinfo.InfoScreenCallback;
import guide.DaySelectionListener;
import guide.GuideFragment;
import app.continuewatching.ContinueWatchingFragment;
import rx.RxSchedulers;
import schedule.ScheduleDay;
import series.SeriesInfoFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 7 have their own branch and all others fall to
     * the season chooser.
     */
    private final int kind;
    private final Object owner;
    private final Object first;
    private final Object second;

    public ClickActionHandler(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // owner is the LiveFragment, first the confirmation dialog, second the category to
            // lock.
            case 0:
                LiveFragment liveFragment = (LiveFragment) owner;
                AlertDialog liveDialog = (AlertDialog) first;
                LiveCategory liveCategory = (LiveCategory) second;
                liveDialog.dismiss();

                String liveId = liveCategory.getId();
                // The settings call is skipped for the ids "-1" and "-2", but the in-memory locked
                // flag below is still set for them.
                if (!"-1".equals(liveId) && !"-2".equals(liveId)) {
                    liveFragment.viewModel.loadItemSettings(
                            liveId,
                            "item_group_live_category",
                            "item_type_lock",
                            "item_action_true"
                    );
                }

                // The flag is set, and the list redrawn, only when the adapter currently holds
                // items; with a null or empty list the category is left unchanged locally.
                List liveItems = liveFragment.categoryAdapter.items;
                if (liveItems != null && !liveItems.isEmpty()) {
                    liveCategory.setLocked(true);
                    liveFragment.categoryAdapter.notifyDataSetChanged();
                }
                break;
            // Same lock flow as kind 0, for a movie category, using its catId and the movie
            // settings group.
            case 1:
                MoviesBaseFragment moviesFragment = (MoviesBaseFragment) owner;
                AlertDialog moviesDialog = (AlertDialog) first;
                MovieCategory movieCategory = (MovieCategory) second;

                moviesDialog.dismiss();
                String movieCatId = movieCategory.getCatId();
                if (!"-1".equals(movieCatId) && !"-2".equals(movieCatId)) {
                    moviesFragment.viewModel.loadItemSettings(
                            movieCatId,
                            "item_group_movie_category",
                            "item_type_lock",
                            "item_action_true"
                    );
                }

                List movieItems = moviesFragment.categoryAdapter.items;
                if (movieItems != null && !movieItems.isEmpty()) {
                    movieCategory.setLocked(true);
                    moviesFragment.categoryAdapter.notifyDataSetChanged();
                }
                break;
            // Same lock flow again for a series category, with the series settings group.
            case 2:
                BaseSeriesFragment seriesFragment = (BaseSeriesFragment) owner;
                AlertDialog seriesDialog = (AlertDialog) first;
                SeriesCategory seriesCategory = (SeriesCategory) second;
                seriesDialog.dismiss();

                String seriesCatId = seriesCategory.getCatId();
                if (!"-1".equals(seriesCatId) && !"-2".equals(seriesCatId)) {
                    seriesFragment.viewModel.loadItemSettings(
                            seriesCatId,
                            "item_group_series_category",
                            "item_type_lock",
                            "item_action_true"
                    );
                }
                List seriesItems = seriesFragment.categoryAdapter.items;
                if (seriesItems != null && !seriesItems.isEmpty()) {
                    seriesCategory.setLocked(true);
                    seriesFragment.categoryAdapter.notifyDataSetChanged();
                }
                break;
            // owner is the list of days, first the GuideFragment, second the date view passed on
            // to the selection listener.
            case 3:
                List<ScheduleDay> dates = (List<ScheduleDay>) owner;
                GuideFragment guideFragment = (GuideFragment) first;
                View exoEpgListDate = (View) second;

                DialogBuilder builder = new DialogBuilder(v.getContext());
                DialogParams params = builder.params;
                params.title = params.context.getText(R.string.programguide_day_time_selector_title);
                // collectionSizeOrDefault returns the list's size for a collection, so the label
                // list is sized to the number of days.
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
                Iterator iterator = dates.iterator();
                while (iterator.hasNext()) {
                    labels.add(((ScheduleDay) iterator.next()).label);
                }
                // Labels keep the order of dates, so a tapped index in the dialog is also an index
                // into dates for DaySelectionListener.
                CharSequence[] items = (CharSequence[]) labels.toArray(new String[0]);
                int selectedIndex = guideFragment.selectedDayIndex;
                DaySelectionListener listener = new DaySelectionListener(guideFragment, exoEpgListDate, dates);
                params.items = items;
                params.onClickListener = listener;
                // The currently selected day is pre-checked, and singleChoice makes the dialog
                // show radio-style items.
                params.checkedItem = selectedIndex;
                params.singleChoice = true;
                builder.create().show();
                break;
            // The checkbox states are copied onto the fragment before applyFilter so the filter
            // reads the new values; the dialog closes afterwards.
            case 4:
                ContinueWatchingFragment historyFragment = (ContinueWatchingFragment) owner;
                CheckBox moviesFilter = (CheckBox) first;
                CheckBox seriesFilter = (CheckBox) second;
                historyFragment.showMovies = moviesFilter.isChecked();
                historyFragment.showSeries = seriesFilter.isChecked();
                historyFragment.applyFilter();
                historyFragment.filterDialog.dismiss();
                break;
            case 5:
                ContinueWatchingFragment continueWatchingFragment = (ContinueWatchingFragment) owner;
                AlertDialog deleteDialog = (AlertDialog) first;
                WatchHistory watchHistory = (WatchHistory) second;
                deleteDialog.dismiss();
                // Deletes every history row matching this entry's content id and type, doing the
                // work on the io scheduler.
                var historyViewModel = continueWatchingFragment.viewModel;
                var deletion = historyViewModel.repository.dataSource.deleteByContent(watchHistory.getContentId(), watchHistory.getContentType());
                var ioScheduler = Schedulers.io();
                var uiScheduler = RxSchedulers.mainThread();
                Action onComplete = historyViewModel::loadHistory;
                // Deletion is scheduled on ioScheduler and its result delivered through uiScheduler
                Disposable observer = deletion.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(onComplete, Functions.emptyConsumer());
                // Adding the subscription to the view model's disposables ties its lifetime to
                // that container, so clearing it cancels a pending delete.
                historyViewModel.disposables.add(observer);
                break;
            // Same filter flow as kind 4, applied to the favourites screen.
            case 6:
                FavouriteFragment favouriteFragment = (FavouriteFragment) owner;
                CheckBox favouriteMoviesFilter = (CheckBox) first;
                CheckBox favouriteSeriesFilter = (CheckBox) second;
                favouriteFragment.showMovies = favouriteMoviesFilter.isChecked();
                favouriteFragment.showSeries = favouriteSeriesFilter.isChecked();
                favouriteFragment.applyFilter();
                favouriteFragment.filterDialog.dismiss();
                break;
            // All update-confirmation work is delegated to HomeActivity.onUpdateConfirmed with the
            // dialog and config.
            case 7:
                HomeActivity activity = (HomeActivity) owner;
                AlertDialog dialog = (AlertDialog) first;
                AppUpdateConfig update = (AppUpdateConfig) second;
                HomeActivity.onUpdateConfirmed(activity, dialog, update);
                break;
            default:
                // owner is the SeriesInfoFragment, first the season labels, second the series data
                // handed to the callback; seasonIndex is pre-selected.
                SeriesInfoFragment seriesInfoFragment = (SeriesInfoFragment) owner;
                String[] seasons = (String[]) first;
                SeriesInfoResponse seriesInfo = (SeriesInfoResponse) second;
                SingleChoiceDialog.show(
                        seriesInfoFragment.requireContext(),
                        seriesInfoFragment.getString(R.string.season),
                        seasons,
                        seriesInfoFragment.seasonIndex,
                        new InfoScreenCallback(seriesInfoFragment, seriesInfo, seasons, 5)
                );
        }
    }
}
