/*
 * Rx consumer whose action code selects what to do with a result in the live-TV load chain;
 * LiveViewModel and LiveActivity create pairs of them as success and error callbacks. Codes 0 and
 * 4 handle stored categories, 1 and 2 the categories-empty check, 5 and 6 the streams-empty check,
 * and 8 and 9 the streams of one category, while 3, 7 and the default publish streams. Success
 * handlers cast the result to the type their query emits, and error handlers only clear the busy
 * flag.
 */
package com.britetro.falconprotv.ui.live;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.LiveStreamHistory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class LiveDataConsumer implements Consumer {
    public final int action;
    public final LiveViewModel viewModel;

    public LiveDataConsumer(LiveViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                final List<LiveCategory> categoryList = (List) obj;
                if (categoryList != null && !categoryList.isEmpty()) {
                    viewModel.categoriesData.setValue(categoryList);
                    // The fragment is reached through the view model's activity reference, so that
                    // reference must hold a live LiveActivity when categories arrive.
                    LiveFragment fragment = (LiveFragment) ((LiveActivity) viewModel.activityRef.get())
                            .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    if (fragment != null) {
                        // Start at the third category when the first two are reserved
                        int defaultIndex;
                        // With pinned categories the first two slots are reserved, so selection
                        // starts at index 2: with 5 categories the third is selected, with 2
                        // nothing is selected and no channels load.
                        if (fragment.viewModel.repository.dataSource.hasPinnedCategories()) {
                            defaultIndex = 2;
                        } else {
                            defaultIndex = 0;
                        }
                        if (defaultIndex < fragment.categoryAdapter.getCount()) {
                            fragment.selectedCategoryIndex = defaultIndex;
                            fragment.loadChannels(fragment.categoryAdapter.getLiveCategory(defaultIndex).getId());
                        }
                    }
                }
                // The busy flag is cleared even when the list is null or empty.
                viewModel.setActive(false);
                return;

            case 1:
                Boolean needsFetch = (Boolean) obj;
                // True means no categories are stored, so they are fetched by LiveLoadTask code 0;
                // otherwise the stored ones are loaded.
                if (needsFetch) {
                    viewModel.setActive(true);
                    new Thread(new LiveLoadTask(viewModel, 0)).start();
                    return;
                } else {
                    viewModel.loadStoredCategories();
                    return;
                }

            case 2:
                this.viewModel.setActive(false);
                return;

            case 3:
                final List<LiveStream> streamList = (List) obj;
                if (streamList != null) {
                    viewModel.streamsData.setValue(streamList);
                    return;
                }
                return;

            case 4:
                this.viewModel.setActive(false);
                return;

            case 5:
                final Boolean streamsEmpty = (Boolean) obj;
                final LiveViewModel streamsViewModel = this.viewModel;
                // An empty streams table triggers a fetch by LiveLoadTask code 1; otherwise the
                // chain moves on to categories.
                if (streamsEmpty) {
                    streamsViewModel.setActive(true);
                    new Thread(new LiveLoadTask(streamsViewModel, 1)).start();
                    return;
                } else {
                    streamsViewModel.loadCategories();
                    return;
                }

            case 6:
                this.viewModel.setActive(false);
                return;

            case 7:
                List<LiveStreamHistory> history = (List) obj;
                if (history != null) {
                    // History entries are converted one by one, in order, before being published
                    // as streams.
                    List<LiveStream> resultList = new ArrayList();
                    for (LiveStreamHistory liveStreamHistory : history) {
                        resultList.add(liveStreamHistory.toLiveStream());
                    }
                    viewModel.streamsData.setValue(resultList);
                    return;
                }
                return;

            case 8:
                final List<LiveStream> categoryStreams = (List) obj;
                if (categoryStreams != null) {
                    viewModel.streamsData.setValue(categoryStreams);
                }
                // Unlike codes 3, 7 and the default, this one clears the busy flag after
                // publishing.
                viewModel.setActive(false);
                return;

            case 9:
                this.viewModel.setActive(false);
                return;

            default:
                List<LiveStream> liveStreams = (List) obj;
                if (liveStreams != null) {
                    viewModel.streamsData.setValue(liveStreams);
                }
        }
    }
}
