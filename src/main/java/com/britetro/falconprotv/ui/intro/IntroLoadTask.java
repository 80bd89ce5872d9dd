package com.britetro.falconprotv.ui.intro;

import repository.WatchHistoryRepository;

public final class IntroLoadTask implements Runnable {
    public final int action;
    public final IntroViewModel viewModel;

    public IntroLoadTask(IntroViewModel introViewModel, int action) {
        this.action = action;
        this.viewModel = introViewModel;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                final IntroViewModel introViewModel = this.viewModel;
                introViewModel.loadMovieCategoriesNative(WatchHistoryRepository.buildApiUrl("get_vod_categories"));
                return;

            case 1:
                final IntroViewModel introViewModel2 = this.viewModel;
                introViewModel2.loadSeriesCategoriesNative(WatchHistoryRepository.buildApiUrl("get_series_categories"));
                return;

            case 2:
                final IntroViewModel introViewModel3 = this.viewModel;
                introViewModel3.loadAllMoviesNative(WatchHistoryRepository.buildApiUrl("get_vod_streams"));
                return;

            case 3:
                final IntroViewModel introViewModel4 = this.viewModel;
                introViewModel4.loadAllSeriesNative(WatchHistoryRepository.buildApiUrl("get_series"));
                return;

            default:
                final IntroViewModel introViewModel5 = this.viewModel;
                introViewModel5.loadActivation(WatchHistoryRepository.buildApiUrl(""));
                return;
        }
    }
}
