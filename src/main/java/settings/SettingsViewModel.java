package settings;

import app.ui.base.BaseViewModel;

import repository.WatchHistoryRepository;

import rx.RxSchedulers;

/** The Settings screen's view model: the screen itself only shows the background and its panes. */
public final class SettingsViewModel extends BaseViewModel {

    public SettingsViewModel(WatchHistoryRepository repository, RxSchedulers schedulers) {
        super(repository, schedulers);
    }
}
