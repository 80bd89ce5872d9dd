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
import collections.IterableUtils;
import dialogs.SingleChoiceDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import ui.favourites.FavouriteFragment;
import ui.movieinfo.InfoScreenCallback;
import guide.DaySelectionListener;
import guide.GuideFragment;
import app.continuewatching.FilterDialogFragment;
import rx.RxSchedulers;
import schedule.ScheduleDay;
import series.SeriesInfoFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClickActionHandler implements View.OnClickListener {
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
            case 0:
                LiveFragment lf = (LiveFragment) owner;
                AlertDialog ad = (AlertDialog) first;
                LiveCategory lc = (LiveCategory) second;
                ad.dismiss();

                String liveId = lc.getId();
                if (!"-1".equals(liveId) && !"-2".equals(liveId)) {
                    lf.viewModel.loadItemSettings(
                            liveId,
                            "item_group_live_category",
                            "item_type_lock",
                            "item_action_true"
                    );
                }

                List liveItems = lf.categoryAdapter.items;
                if (liveItems != null && !liveItems.isEmpty()) {
                    lc.setLocked(true);
                    lf.categoryAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                MoviesBaseFragment mbf = (MoviesBaseFragment) owner;
                AlertDialog moviesAd = (AlertDialog) first;
                MovieCategory mc = (MovieCategory) second;

                moviesAd.dismiss();
                String movieCatId = mc.getCatId();
                if (!"-1".equals(movieCatId) && !"-2".equals(movieCatId)) {
                    mbf.viewModel.loadItemSettings(
                            movieCatId,
                            "item_group_movie_category",
                            "item_type_lock",
                            "item_action_true"
                    );
                }

                List movieItems = mbf.categoryAdapter.items;
                if (movieItems != null && !movieItems.isEmpty()) {
                    mc.setLocked(true);
                    mbf.categoryAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                BaseSeriesFragment bf = (BaseSeriesFragment) owner;
                AlertDialog seriesAd = (AlertDialog) first;
                SeriesCategory sc = (SeriesCategory) second;
                seriesAd.dismiss();

                String seriesCatId = sc.getCatId();
                if (!"-1".equals(seriesCatId) && !"-2".equals(seriesCatId)) {
                    bf.viewModel.loadItemSettings(
                            seriesCatId,
                            "item_group_series_category",
                            "item_type_lock",
                            "item_action_true"
                    );
                }
                List seriesItems = bf.categoryAdapter.items;
                if (seriesItems != null && !seriesItems.isEmpty()) {
                    sc.setLocked(true);
                    bf.categoryAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                List<ScheduleDay> dates = (List<ScheduleDay>) owner;
                GuideFragment r = (GuideFragment) first;
                View exoEpgListDate = (View) second;

                DialogBuilder builder = new DialogBuilder(v.getContext());
                DialogParams params = builder.params;
                params.title = params.context.getText(R.string.programguide_day_time_selector_title);
                ArrayList labels = new ArrayList<>(IterableUtils.sizeOrDefault(dates));
                Iterator iterator = dates.iterator();
                while (iterator.hasNext()) {
                    labels.add(((ScheduleDay) iterator.next()).label);
                }
                CharSequence[] items = (CharSequence[]) labels.toArray(new String[0]);
                int selectedIndex = r.selectedDayIndex;
                DaySelectionListener listener = new DaySelectionListener(r, exoEpgListDate, dates);
                params.items = items;
                params.onClickListener = listener;
                params.checkedItem = selectedIndex;
                params.singleChoice = true;
                builder.create().show();
                break;
            case 4:
                FilterDialogFragment historyFragment = (FilterDialogFragment) owner;
                CheckBox liveFilter = (CheckBox) first;
                CheckBox movieFilter = (CheckBox) second;
                historyFragment.showMovies = liveFilter.isChecked();
                historyFragment.showSeries = movieFilter.isChecked();
                historyFragment.applyFilter();
                historyFragment.filterDialog.dismiss();
                break;
            case 5:
                FilterDialogFragment h = (FilterDialogFragment) owner;
                AlertDialog history = (AlertDialog) first;
                WatchHistory wh = (WatchHistory) second;
                history.dismiss();
                var historyViewModel = h.viewModel;
                var deletion = historyViewModel.repository.dataSource.deleteByContent(wh.getContentId(), wh.getContentType());
                var ioScheduler = Schedulers.io();
                var uiScheduler = RxSchedulers.mainThread();
                Action onComplete = historyViewModel::loadHistory;
                // Deletion is scheduled on ioScheduler and its result delivered through uiScheduler
                Disposable observer = deletion.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(onComplete, Functions.emptyConsumer());
                historyViewModel.disposables.add(observer);
                break;
            case 6:
                FavouriteFragment fFragment = (FavouriteFragment) owner;
                CheckBox fLiveFilter = (CheckBox) first;
                CheckBox fMovieFilter = (CheckBox) second;
                fFragment.showMovies = fLiveFilter.isChecked();
                fFragment.showSeries = fMovieFilter.isChecked();
                fFragment.applyFilter();
                fFragment.filterDialog.dismiss();
                break;
            case 7:
                HomeActivity activity = (HomeActivity) owner;
                AlertDialog dialog = (AlertDialog) first;
                AppUpdateConfig update = (AppUpdateConfig) second;
                HomeActivity.onUpdateConfirmed(activity, dialog, update);
                break;
            default:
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
