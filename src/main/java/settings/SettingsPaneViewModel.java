package settings;

import app.ui.base.BaseViewModel;

import repository.WatchHistoryRepository;

import rx.RxSchedulers;

/** The view model of the settings panes that edit stored preferences (player choice, channel options). */
public final class SettingsPaneViewModel extends BaseViewModel {

    public SettingsPaneViewModel(WatchHistoryRepository repository, RxSchedulers schedulers) {
        super(repository, schedulers);
    }
}
