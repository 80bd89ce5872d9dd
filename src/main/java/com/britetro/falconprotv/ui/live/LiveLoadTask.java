/*
 * Runs, as a Runnable, one of three loads for a LiveViewModel, picked by mode. Modes 0 and 1 pass
 * a request for live categories or live streams to the view model's loaders. Any other mode fills
 * the programme guide. It reuses the stored programs when allowed; otherwise it downloads from the
 * configured EPG URL, parses, stores and groups them. It reports the outcome through the view
 * model's epgLoaded LiveData.
 */
package com.britetro.falconprotv.ui.live;

import androidx.lifecycle.MutableLiveData;

import com.britetro.falconprotv.utils.NativeConfig;
import app.util.EpgParser;
import repository.WatchHistoryRepository;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class LiveLoadTask implements Runnable {
    public final int mode;
    public final LiveViewModel viewModel;

    public LiveLoadTask(LiveViewModel liveViewModel, int i) {
        this.mode = i;
        this.viewModel = liveViewModel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                LiveViewModel model = this.viewModel;
                // getClass() is called only for its effect: a null repository fails here with
                // NullPointerException, since forAction itself is static.
                model.repository.getClass();
                model.loadLiveCategoriesData(WatchHistoryRepository.forAction("get_live_categories"));
                return;
            }
            case 1: {
                LiveViewModel model = this.viewModel;
                model.repository.getClass();
                model.loadLiveData(WatchHistoryRepository.forAction("get_live_streams"));
                return;
            }
            default: {
                LiveViewModel model = this.viewModel;
                MutableLiveData epgLoaded = model.epgLoaded;
                String epgUrl = NativeConfig.getInstance().getEpgUrl();
                WatchHistoryRepository watchHistoryRepository = model.repository;
                boolean sameUrl = epgUrl.equals(watchHistoryRepository.preferences.getSavedEpgUrl());
                boolean refreshDue = watchHistoryRepository.preferences.isRefreshDue("all", "epg_data");
                // Reuse the stored guide while the URL is unchanged and no refresh is due
                if (sameUrl && !refreshDue) {
                    List list = watchHistoryRepository.dataSource.getEpgPrograms();
                    // An empty store falls through to a download even when the URL matches and no
                    // refresh is due.
                    if (!list.isEmpty()) {
                        model.groupEpgByChannel(list);
                        // postValue is used because this runs as a Runnable, and LiveData allows
                        // setValue only on the main thread.
                        epgLoaded.postValue(Boolean.TRUE);
                        return;
                    }
                }
                HttpURLConnection httpURLConnection = null;
                try {
                    try {
                        httpURLConnection = (HttpURLConnection) new URL(epgUrl).openConnection();
                        // Waits at most 15 seconds to connect and 60 seconds between reads; a
                        // timeout ends in the catch block below and reports false.
                        httpURLConnection.setConnectTimeout(15000);
                        httpURLConnection.setReadTimeout(60000);
                        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");
                        httpURLConnection.connect();
                        if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            epgLoaded.postValue(Boolean.FALSE);
                        } else {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            // The body is wrapped in a GZIPInputStream only when the response's
                            // Content-Encoding is gzip, in any letter case.
                            if ("gzip".equalsIgnoreCase(httpURLConnection.getContentEncoding())) {
                                inputStream = new GZIPInputStream(inputStream);
                            }
                            ArrayList programs = EpgParser.parse(inputStream);
                            // An empty parse saves nothing, so the stored guide, the saved URL and
                            // the refresh time stay as they were, and epgLoaded gets false.
                            if (!programs.isEmpty()) {
                                watchHistoryRepository.saveEpgPrograms(programs);
                                watchHistoryRepository.saveEpgUrl(epgUrl);
                                // The refresh mark is set only after the programs and URL are
                                // saved, so a failure while saving leaves the refresh due.
                                watchHistoryRepository.markRefreshed("all", "epg_data");
                                model.groupEpgByChannel(programs);
                            }
                            epgLoaded.postValue(!programs.isEmpty());
                        }
                    } catch (Exception e) {
                        // Any exception, including a parse or I/O failure, reports false; the
                        // connection is closed here because the return skips the disconnect at the
                        // end.
                        epgLoaded.postValue(Boolean.FALSE);
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        return;
                    }
                } catch (Throwable th) {
                    // Errors that are not Exceptions still close the connection before they are
                    // rethrown.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    throw th;
                }
                httpURLConnection.disconnect();
                return;
            }
        }
    }
}
