/*
 * Base view model holding a repository, schedulers and a group of subscriptions that is cleared
 * when the view model is cleared. loadItemSettings reads an existing item setting asynchronously,
 * on an io thread with delivery on the main thread, or saves a new setting when none exists.
 * liveState is an observable flag, true at first and changed through setActive.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;
import app.callback.AppCallback;
import app.callback.AppAction;

import androidx.databinding.ObservableBoolean;

import io.reactivex.Maybe;
import com.britetro.falconprotv.data.model.ItemSettings;

import repository.WatchHistoryRepository;

import app.rx.SubscriptionGroup;

import java.lang.ref.WeakReference;

import rx.CallbackObserver;

import rx.MaybeObserveOnObserver;

import rx.RxSchedulers;

import rx.RxExceptions;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

public abstract class BaseViewModel extends ViewModel {

    public final WatchHistoryRepository repository;
    public final RxSchedulers schedulers;
    public final SubscriptionGroup disposables;
    public final ObservableBoolean liveState = new ObservableBoolean(true);
    /**
     * The activity is held weakly so this view model, which can outlive it, does not keep it in
     * memory.
     */
    public WeakReference<BaseActivity> activityRef;

    public BaseViewModel(WatchHistoryRepository repository, RxSchedulers schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
        this.disposables = new SubscriptionGroup(1);
    }

    public final void setActivity(BaseActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    protected final void onCleared() {
        // Disposes every subscription added by loadItemSettings, so no result is delivered after
        // the view model is gone.
        disposables.clear();
    }

    public final boolean isItemLocked(String itemId, String itemGroup) {
        return repository.dao.isItemSettingTrue(itemId, itemGroup, "item_type_lock");
    }


    public final void setActive(boolean active) {
        liveState.set(active);
    }

    public final void loadItemSettings(String itemId, String itemGroup, String itemType, String itemValue) {
        // An existing setting is read back; a missing one is saved with itemValue, and no read
        // follows in that case.
        if (repository.dao.hasItemSetting(itemId, itemGroup, itemType)) {
            Maybe favorite = repository.dao.getItemSettings(itemId, itemGroup, itemType);

            schedulers.getClass();
            Maybe subscribeOn = favorite.subscribeOn(Schedulers.io());

            Scheduler mainThread = RxSchedulers.mainThread();

            AppAction onSuccess = new AppAction(this, 16, itemValue);
            AppCallback onError = new AppCallback(19, this);
            CallbackObserver disposable = new CallbackObserver(onSuccess, 1, onError);

            try {
                subscribeOn.subscribe(new MaybeObserveOnObserver(disposable, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
            }

            // Registered so onCleared can cancel the pending read.
            disposables.add(disposable);
        } else {
            repository.saveItemSettings(new ItemSettings(itemId, itemGroup, itemType, itemValue));
        }
    }


}
