/*
 * Loads the recent watch history from the repository's local source when the view model is
 * created, and publishes it through historyLiveData. The query runs on the IO scheduler and its
 * result is delivered on the main thread. There HistoryResultCallback stores a non-null list in
 * the LiveData or handles the error. The subscription is added to disposables.
 */
package app.continuewatching;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import io.reactivex.Scheduler;
import rx.RxExceptions;
import repository.WatchHistoryRepository;
import rx.CallbackObserver;
import rx.MaybeObserveOnObserver;
import rx.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Maybe;

public final class ContinueWatchingViewModel extends BaseViewModel {
    public final MutableLiveData historyLiveData;

    public ContinueWatchingViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
        this.historyLiveData = new MutableLiveData();
        loadHistory();
    }

    public final void loadHistory() {
        Maybe source = repository.localDataSource.observeRecentWatchHistory(5000);
        repository.getClass();
        // The query runs on the IO scheduler. MaybeObserveOnObserver hands results back on the
        // main thread, where MutableLiveData.setValue must be called.
        Maybe subscribed = source.subscribeOn(Schedulers.io());
        Scheduler scheduler = RxSchedulers.mainThread();
        HistoryResultCallback onSuccess = new HistoryResultCallback(this, 1);
        HistoryResultCallback onError = new HistoryResultCallback(this, 2);
        // The success callback is built with action 1 and the error callback with action 2.
        CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
        try {
            subscribed.subscribe(new MaybeObserveOnObserver(observer, scheduler));
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown unchanged; any other failure is wrapped before it
            // is rethrown.
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        disposables.add(observer);
    }
}
