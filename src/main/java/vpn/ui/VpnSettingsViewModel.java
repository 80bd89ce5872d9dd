package vpn.ui;

import app.ui.base.BaseViewModel;
import repository.WatchHistoryRepository;
import rx.RxSchedulers;

/**
 * Adds nothing to BaseViewModel. VpnSettingsFragment looks it up by this class.
 */
public final class VpnSettingsViewModel
        extends BaseViewModel {
    public VpnSettingsViewModel(
            WatchHistoryRepository watchHistoryRepository,
            RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
    }

}
