/*
 * Runs one IntroViewModel load chosen by an integer action code, passing an endpoint URL that
 * WatchHistoryRepository.buildApiUrl builds from a fixed action name.
 */
package com.britetro.falconprotv.ui.intro;

import repository.WatchHistoryRepository;

public final class IntroLoadTask implements Runnable {
    public final int action;
    public final IntroViewModel viewModel;

    public IntroLoadTask(IntroViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 select movie categories, series categories, all movies and all series;
        // every other code, negatives included, falls to the activation load with an empty action
        // name.
        switch (this.action) {
            case 0:
                viewModel.loadMovieCategoriesNative(WatchHistoryRepository.buildApiUrl("get_vod_categories"));
                return;

            case 1:
                viewModel.loadSeriesCategoriesNative(WatchHistoryRepository.buildApiUrl("get_series_categories"));
                return;

            case 2:
                viewModel.loadAllMoviesNative(WatchHistoryRepository.buildApiUrl("get_vod_streams"));
                return;

            case 3:
                viewModel.loadAllSeriesNative(WatchHistoryRepository.buildApiUrl("get_series"));
                return;

            default:
                viewModel.loadActivation(WatchHistoryRepository.buildApiUrl(""));
                return;
        }
    }
}
