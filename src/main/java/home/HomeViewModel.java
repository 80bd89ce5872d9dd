/*
 * Loads the home screen lists off the main thread and publishes them through three LiveData fields
 * that BaseHomeFragment observes. loadHomeContent starts three independent requests: latest
 * movies, latest series, then watch history through loadLiveHistory. Each is subscribed on the io
 * scheduler and delivered via the scheduler from RxSchedulers.mainThread() to a HomeListConsumer,
 * which calls setValue. Results can therefore arrive in any order. Each subscription is added to
 * the disposables group from the base view model.
 */
package home;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.utils.NativeConfig;

import io.reactivex.Scheduler;
import repository.WatchHistoryRepository;
import app.rx.SubscriptionGroup;
import rx.RxExceptions;
import rx.CallbackObserver;
import rx.MaybeObserveOnObserver;
import rx.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import handlers.SilentErrorCallback;
import io.reactivex.Maybe;

public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveData moviesLiveData;
    public final MutableLiveData seriesLiveData;
    public final MutableLiveData historyLiveData;

    public HomeViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
        setActive(false);
        this.moviesLiveData = new MutableLiveData();
        this.seriesLiveData = new MutableLiveData();
        this.historyLiveData = new MutableLiveData();
    }

    public final void loadLiveHistory() {
        // The number of history entries requested comes from NativeConfig rather than a value
        // fixed here.
        int liveStreamHistoryLimit = NativeConfig.getInstance().getLiveStreamHistoryLimit();
        Maybe historySource = this.repository.dataSource.watchHistory(liveStreamHistoryLimit);
        Maybe scheduledHistory = historySource.subscribeOn(Schedulers.io());
        Scheduler workScheduler = RxSchedulers.mainThread();
        // Kind 1 makes the consumer write historyLiveData.
        HomeListConsumer homeListConsumer = new HomeListConsumer(this, 1);
        SilentErrorCallback errorConsumer = new SilentErrorCallback(1);
        CallbackObserver subscriber = new CallbackObserver(homeListConsumer, 1, errorConsumer);
        try {
            // If subscribe throws, a NullPointerException is rethrown unchanged, and any other
            // Throwable is wrapped with the message "subscribeActual failed".
            scheduledHistory.subscribe(new MaybeObserveOnObserver(subscriber, workScheduler));
        } catch (NullPointerException e10) {
            throw e10;
        } catch (Throwable th) {
            throw RxExceptions.wrapFailure(th, "subscribeActual failed", th);
        }
        // Kept in the disposables group so this request is tracked with the view model's other
        // subscriptions.
        this.disposables.add(subscriber);
    }

    public final void loadHomeContent() {
        WatchHistoryRepository watchHistoryRepository = this.repository;
        Maybe moviesSource = watchHistoryRepository.dataSource.latestMovies();
        Scheduler scheduler = Schedulers.io();
        Maybe scheduledMovies = moviesSource.subscribeOn(scheduler);
        Scheduler workScheduler = RxSchedulers.mainThread();
        // Kind 2 falls to the consumer's default branch, which writes moviesLiveData.
        HomeListConsumer homeListConsumer = new HomeListConsumer(this, 2);
        SilentErrorCallback errorConsumer = new SilentErrorCallback(1);
        CallbackObserver subscriber = new CallbackObserver(homeListConsumer, 1, errorConsumer);
        try {
            scheduledMovies.subscribe(new MaybeObserveOnObserver(subscriber, workScheduler));
        } catch (NullPointerException e11) {
            throw e11;
        } catch (Throwable th2) {
            throw RxExceptions.wrapFailure(th2, "subscribeActual failed", th2);
        }
        SubscriptionGroup disposables = this.disposables;
        disposables.add(subscriber);
        // The series request reuses the same io scheduler instance as the movies request.
        Maybe scheduledSeries = watchHistoryRepository.dataSource.latestSeries().subscribeOn(scheduler);
        Scheduler workScheduler2 = RxSchedulers.mainThread();
        // Kind 0 makes the consumer write seriesLiveData.
        HomeListConsumer homeListConsumer2 = new HomeListConsumer(this, 0);
        SilentErrorCallback errorConsumer2 = new SilentErrorCallback(1);
        CallbackObserver subscriber2 = new CallbackObserver(homeListConsumer2, 1, errorConsumer2);
        try {
            scheduledSeries.subscribe(new MaybeObserveOnObserver(subscriber2, workScheduler2));
        } catch (NullPointerException e10) {
            throw e10;
        } catch (Throwable th) {
            throw RxExceptions.wrapFailure(th, "subscribeActual failed", th);
        }
        disposables.add(subscriber2);
        // History is requested last but may still arrive before movies or series.
        loadLiveHistory();
    }
}
