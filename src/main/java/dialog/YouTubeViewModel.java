package dialog;

import app.ui.base.BaseViewModel;

import repository.WatchHistoryRepository;

import rx.RxSchedulers;

/** The YouTube trailer screen's view model: the screen reads nothing from it. */
public final class YouTubeViewModel extends BaseViewModel {

    public YouTubeViewModel(WatchHistoryRepository repository, RxSchedulers schedulers) {
        super(repository, schedulers);
    }
}
