/*
 * Holds the favourites list as LiveData and starts loading it from the repository's data source in
 * its constructor. loadFavourites runs the query on the io scheduler and hands the result on the
 * main thread to FavouriteLoadCallback instances, which set the LiveData. The subscription is kept
 * in the disposables collection.
 */
package ui.favourites;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import io.reactivex.Maybe;

import rx.RxExceptions;

import io.reactivex.schedulers.Schedulers;

import rx.CallbackObserver;

import repository.WatchHistoryRepository;

import rx.RxSchedulers;

import io.reactivex.Scheduler;

import rx.MaybeObserveOnObserver;

public final class FavouritesViewModel extends BaseViewModel {
    public final MutableLiveData favourites;

    public FavouritesViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
        this.favourites = new MutableLiveData();
        // Loading starts as soon as the provider creates the instance; LiveData keeps the latest
        // value for observers that attach later.
        loadFavourites();
    }

    public final void loadFavourites() {
        Maybe source = this.repository.dataSource.getFavourites();
        Maybe subscribed = source.subscribeOn(Schedulers.io());
        Scheduler scheduler = RxSchedulers.mainThread();
        // Action 0 handles the loaded list and action 1 handles an error.
        CallbackObserver request = new CallbackObserver(new FavouriteLoadCallback(this, 0), 1, new FavouriteLoadCallback(this, 1));
        try {
            // The observe-on wrapper moves delivery to the main thread, which LiveData.setValue
            // requires.
            subscribed.subscribe(new MaybeObserveOnObserver(request, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw RxExceptions.wrapFailure(th, "subscribeActual failed", th);
        }
        this.disposables.add(request);
    }

}
