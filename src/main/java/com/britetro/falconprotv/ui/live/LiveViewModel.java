/*
 * Holds the live-TV screen's LiveData for categories, streams and short EPG, and drives the load
 * chain that fills them. Raw JSON arrives in the on...Received methods, where it is checked,
 * parsed, saved through the repository and marked updated, then read back from storage so the
 * LiveData show the stored copy. Storage reads run on the io scheduler and deliver on the main
 * thread through LiveDataConsumer, whose codes decide the next step. Saved streams lead to
 * loadCategories, which fetches or reads the categories and finally selects a default one.
 * setActive marks the view model busy while a step runs.
 */
package com.britetro.falconprotv.ui.live;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.BaseViewModel;
import repository.WatchHistoryRepository;
import rx.RxExceptions;
import io.reactivex.Scheduler;
import json.JsonMapper;
import json.JsonException;
import rx.CallbackObserver;
import rx.RxSchedulers;
import rx.MaybeObserveOnObserver;

import com.google.gson.reflect.TypeToken;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.epg.LiveShortEpgResponse;
import com.britetro.falconprotv.utils.NativeConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.Maybe;

public class LiveViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> epgLoaded = new MutableLiveData<>(false);

    /**
     * Null until groupEpgByChannel runs; getEpgForChannel treats null as no data for any channel.
     */
    public java.util.HashMap<String, java.util.List<com.britetro.falconprotv.data.model.epg.EpgProgram>> epgByChannel = null;
    public String selectedChannelId = null;
    public final MutableLiveData<List<LiveCategory>> categoriesData = new MutableLiveData<>();

    public final MutableLiveData<List<LiveStream>> streamsData = new MutableLiveData<>();

    public final MutableLiveData<LiveShortEpgResponse> epgData = new MutableLiveData<>();


    @Inject
    public LiveViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers schedulers) {
        super(watchHistoryRepository, schedulers);
    }

    /**
     * Programs are grouped by channelId in input order, and ones without a channel are dropped:
     * for [A1, B1, A2] the map becomes {A: [A1, A2], B: [B1]}. The new map replaces the old one
     * whole.
     */
    public void groupEpgByChannel(java.util.List<com.britetro.falconprotv.data.model.epg.EpgProgram> flatList) {
        java.util.HashMap<String, java.util.List<com.britetro.falconprotv.data.model.epg.EpgProgram>> map = new java.util.HashMap<>();
        for (com.britetro.falconprotv.data.model.epg.EpgProgram p : flatList) {
            String ch = p.channelId;
            if (ch == null) continue;
            map.computeIfAbsent(ch, k -> new java.util.ArrayList<>()).add(p);
        }
        epgByChannel = map;
    }

    public java.util.List<com.britetro.falconprotv.data.model.epg.EpgProgram> getEpgForChannel(String channelId) {
        // A null map, a null or empty id and an unknown id all yield an empty immutable list, so
        // callers never get null.
        if (epgByChannel == null || channelId == null || channelId.isEmpty()) return java.util.Collections.emptyList();
        java.util.List<com.britetro.falconprotv.data.model.epg.EpgProgram> list = epgByChannel.get(channelId);
        return list != null ? list : java.util.Collections.emptyList();
    }

    @SuppressLint("CheckResult")
    public final void loadStoredCategories() {
        // Busy until LiveDataConsumer 0 handles the stored categories or 4 handles the error.
        setActive(true);
        Maybe source = repository.dataSource.getLiveCategories().subscribeOn(Schedulers.io());
        Scheduler mainThread = RxSchedulers.mainThread();
        CallbackObserver observer = new CallbackObserver(
                new LiveDataConsumer(this, 0),
                1,
                new LiveDataConsumer(this, 4)
        );
        // A NullPointerException from subscribe is rethrown unchanged; any other throwable is
        // wrapped by RxExceptions.wrapFailure.
        try {
            source.subscribe(new MaybeObserveOnObserver(observer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        // The observer is kept in disposables together with the view model's other subscriptions.
        disposables.add(observer);
    }

    @SuppressLint("CheckResult")
    public final void loadCategoryStreams(String categoryId) {
        // No busy flag is set here, yet LiveDataConsumer 8 and 9 both clear it when the query
        // ends.
        Maybe source = repository.dataSource.getLiveStreamsByCategory(categoryId).subscribeOn(Schedulers.io());
        Scheduler mainThread = RxSchedulers.mainThread();
        CallbackObserver observer = new CallbackObserver(
                new LiveDataConsumer(this, 8),
                1,
                new LiveDataConsumer(this, 9)
        );
        try {
            source.subscribe(new MaybeObserveOnObserver(observer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
        }
        disposables.add(observer);
    }
    @SuppressLint("CheckResult")
    public final void loadCategories() {
        setActive(true);
        // Stale categories are fetched on a new thread by LiveLoadTask code 0; otherwise the
        // emptiness check reports to LiveDataConsumer 1, or to 2 on error.
        if (repository.preferences.isRefreshDue("all", "live_categories")) {
            setActive(true);
            new Thread(new LiveLoadTask(this, 0)).start();
        } else {
            Single<Boolean> source = repository.dataSource.isLiveCategoriesEmpty();
            Single<Boolean> observed = source.subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread());
            Disposable observer = observed.subscribe(
                    new LiveDataConsumer(this, 1),
                    new LiveDataConsumer(this, 2)
            );
            disposables.add(observer);
        }
    }

    public native void loadLiveCategoriesData(String jsonData);
    public native void loadLiveData(String jsonData);

    public void onLiveCategoriesDataReceived(String jsonData) {
        try {
            // Null, empty or whitespace-only input clears the busy flag and stops.
            if ((jsonData == null ? "" : jsonData.trim()).isEmpty()) {
                setActive(false);
                return;
            }
            String trimmed = jsonData.trim();
            // Only text shaped like a JSON array is parsed; the literal null in any letter case is
            // rejected too.
            if (trimmed.equalsIgnoreCase("null") || !trimmed.startsWith("[") || !trimmed.endsWith("]")) {
                setActive(false);
                return;
            }

            java.util.List<LiveCategory> categories = new JsonMapper().parseType(trimmed, new TypeToken<ArrayList<LiveCategory>>() {
            }.getType());

            if (categories == null) return;

            // Categories are saved and marked updated before being read back, so the UI shows the
            // stored copy.
            repository.saveLiveCategories(categories);
            repository.markUpdated("all", "live_categories");
            loadStoredCategories();

        } catch (JsonException e) {
            e.getMessage();
            // A parse failure clears the busy flag and leaves storage untouched.
            setActive(false);
        }
    }

    public void onLiveDataReceived(String jsonData) {
        try {
            // Unlike the categories handler, this one marks the view model busy on entry.
            setActive(true);
            if ((jsonData == null ? "" : jsonData.trim()).isEmpty()) {
                setActive(false);
                return;
            }
            String trimmed = jsonData.trim();
            if (trimmed.equalsIgnoreCase("null") || !trimmed.startsWith("[") || !trimmed.endsWith("]")) {
                setActive(false);
                return;
            }

            java.util.List<LiveStream> streams = new JsonMapper().parseType(trimmed, new TypeToken<ArrayList<LiveStream>>() {
            }.getType());

            if (streams == null) {
                setActive(false);
                return;
            }

            for (LiveStream stream : streams) {
                // Each stream's play URL is built natively from its channelId, and hasEPG becomes
                // 1 only for a non-empty epgChannelId, so null or empty gives 0.
                stream.streamUrl = NativeConfig.getInstance().nativeBuildLiveStreamUrl(stream.channelId);
                stream.hasEPG = stream.epgChannelId != null && !stream.epgChannelId.isEmpty() ? 1 : 0;
            }

            repository.saveLiveStreams(streams);
            repository.markUpdated("all", "live_streams");
            // With the streams stored, the chain continues to categories.
            loadCategories();

        } catch (JsonException e) {
            e.getMessage();
            setActive(false);
        }
    }

    public void onLiveEPGDataReceived(String jsonData) {
        try {
            if ((jsonData == null ? "" : jsonData.trim()).isEmpty()) {
                setActive(false);
                return;
            }
            String trimmed = jsonData.trim();
            // The short EPG response must be a JSON object, unlike the array lists above.
            if (trimmed.equalsIgnoreCase("null") || !trimmed.startsWith("{") || !trimmed.endsWith("}")) {
                setActive(false);
                return;
            }

            LiveShortEpgResponse epgResponse = new JsonMapper()
                    .parseToken(trimmed, TypeToken.get(LiveShortEpgResponse.class));

            // postValue lets this run off the main thread; observers get the value later on the
            // main thread, while the busy flag clears at once.
            epgData.postValue(epgResponse);
            setActive(false);

        } catch (JsonException e) {
            e.getMessage();
            setActive(false);
        }
    }

}
