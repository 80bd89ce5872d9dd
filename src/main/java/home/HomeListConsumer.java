/*
 * Rx success callback that writes a loaded list into one of the view model's LiveData fields,
 * chosen by kind.
 */
package home;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class HomeListConsumer implements Consumer {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeListConsumer(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // This mapping differs from HomeListObserver's: 0 is series, 1 is history, and anything
        // else is movies.
        switch (this.kind) {
            case 0:
                this.viewModel.seriesLiveData.setValue(list);
                return;
            case 1:
                this.viewModel.historyLiveData.setValue(list);
                return;
            default:
                this.viewModel.moviesLiveData.setValue(list);
                return;
        }
    }
}
