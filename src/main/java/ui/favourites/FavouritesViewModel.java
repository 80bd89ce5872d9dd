package ui.favourites;

import androidx.lifecycle.e0_2;

import app.ui.base.BaseViewModel;

import com.bumptech.glide.d_2;

import rx.RxExceptions;

import io.reactivex.schedulers.Schedulers;

import rx.CallbackObserver;

import repository.WatchHistoryRepository;

import rx.RxSchedulers;

import io.reactivex.Scheduler;

import rx.MaybeObserveOnObserver;

/**
 * Starts loading favourites in its constructor and publishes the result through the favourites
 * holder that the fragment observes.
 */
public final class FavouritesViewModel extends BaseViewModel {
    public final e0_2 favourites;

    public FavouritesViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
        this.favourites = new e0_2();
        loadFavourites();
    }

    public final void loadFavourites() {
        d_2 source = this.repository.database.getFavourites();
        d_2 subscribed = source.D(Schedulers.io());
        Scheduler scheduler = RxSchedulers.mainThread();
        // Callback 0 receives the loaded list and callback 1 receives the error.
        CallbackObserver request = new CallbackObserver(new FavouriteLoadCallback(this, 0), 1, new FavouriteLoadCallback(this, 1));
        try {
            subscribed.B(new MaybeObserveOnObserver(request, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw RxExceptions.wrapFailure(th, "subscribeActual failed", th);
        }
        // Keeping the request in disposables lets the base view model release it together with its
        // other subscriptions.
        this.disposables.add(request);
    }

}
