/*
 * Adds nothing to BaseViewModel; its repository and schedulers go straight to the superclass
 * constructor.
 */
package app.ui.user;

import repository.WatchHistoryRepository;
import rx.RxSchedulers;
import app.ui.base.BaseViewModel;

public final class UserInfoViewModel extends BaseViewModel {

    public UserInfoViewModel(WatchHistoryRepository repository, RxSchedulers schedulers) {
        super(repository, schedulers);
    }
}
