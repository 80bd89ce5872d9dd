/*
 * Parses a series-info JSON string into a SeriesInfoResponse and publishes it through both an
 * ObservableField and a LiveData. Text that isn't shaped like an object is rejected before
 * parsing. The optional info block becomes an Info with a backdrop list, and each numeric key
 * under episodes becomes a Season whose Episodes get a stream URL from NativeConfig. Seasons are
 * sorted before publishing, and every exit path, including a failed parse, calls setActive(false).
 */
package com.britetro.falconprotv.ui.series_info;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import androidx.databinding.ObservableField;

import com.google.gson.JsonParser;
import com.britetro.falconprotv.data.model.Episode;
import com.britetro.falconprotv.data.model.Season;
import com.britetro.falconprotv.data.model.series.Info;
import com.britetro.falconprotv.data.model.series.SeriesInfoResponse;
import com.britetro.falconprotv.utils.NativeConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import repository.WatchHistoryRepository;

import rx.RxSchedulers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class SeriesInfoViewModel extends BaseViewModel {

    /**
     * Holds the latest response for data binding; seriesInfoLiveData carries the same object for
     * lifecycle-aware observers.
     */
    public final ObservableField seriesInfoData = new ObservableField();
    public final MutableLiveData seriesInfoLiveData = new MutableLiveData();

    public SeriesInfoViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
    }

    public void onSeriesInfoDataReceived(String jsonData) {
        try {
            String safeJsonData = jsonData == null ? "" : jsonData.trim();
            // Rejects null, blank text, the literal "null" in any case, and anything not wrapped
            // in braces without publishing anything; for example " null " and "[1,2]" both stop
            // here.
            if (safeJsonData.isEmpty() || safeJsonData.equalsIgnoreCase("null") || !safeJsonData.startsWith("{") || !safeJsonData.endsWith("}")) {
                setActive(false);
                return;
            }
            // Text that starts and ends with braces can still be malformed; the parse exception
            // then falls through to the outer catch.
            JsonObject rootObject = JsonParser.parseString(safeJsonData).getAsJsonObject();
            Info info = null;
            if (rootObject.has("info") && !(rootObject.get("info") instanceof JsonNull)) {
                // The cast throws if info is a string or array, so nothing is published for such
                // input.
                JsonObject infoObject = (JsonObject) rootObject.get("info");
                ArrayList<String> backdropPaths = new ArrayList<>();
                // backdrop_path may be an array or a single string, and both become a list; null
                // array items are skipped, so ["a", null, "b"] gives [a, b], while an absent or
                // object value leaves the list empty.
                if (infoObject.has("backdrop_path") && !(infoObject.get("backdrop_path") instanceof JsonNull)) {
                    JsonElement backdropElement = infoObject.get("backdrop_path");
                    if (backdropElement instanceof JsonArray) {
                        for (JsonElement e : backdropElement.getAsJsonArray()) {
                            if (!(e instanceof JsonNull)) {
                                backdropPaths.add(e.getAsString());
                            }
                        }
                    } else if (backdropElement instanceof JsonPrimitive) {
                        backdropPaths.add(backdropElement.getAsString());
                    }
                }
                // Every field read through getJsonString becomes "" when missing or JSON null, so
                // Info never receives null for those arguments.
                info = new Info(getJsonString(infoObject, "name"), getJsonString(infoObject, "name"), getJsonString(infoObject, "cover"), getJsonString(infoObject, "category_id"), "", backdropPaths, getJsonString(infoObject, "genre"), getJsonString(infoObject, "plot"), getJsonString(infoObject, "cast"), getJsonString(infoObject, "rating"), getJsonString(infoObject, "director"), getJsonString(infoObject, "releaseDate"), getJsonString(infoObject, "youtube_trailer"), null, null);
            }
            ArrayList<Season> seasons = new ArrayList<>();
            if (rootObject.has("episodes") && !(rootObject.get("episodes") instanceof JsonNull)) {
                JsonObject episodesObject = (JsonObject) rootObject.get("episodes");
                // Only keys that parse as integers become seasons, so a key like "S1" is skipped;
                // a numeric key whose value is not an array still yields a Season with no
                // episodes.
                for (Map.Entry<String, JsonElement> seasonEntry : episodesObject.entrySet()) {
                    int seasonNum;
                    try {
                        seasonNum = Integer.parseInt(seasonEntry.getKey());
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    ArrayList<Episode> episodes = new ArrayList<>();
                    if (seasonEntry.getValue() instanceof JsonArray) {
                        for (JsonElement ep : seasonEntry.getValue().getAsJsonArray()) {
                            if (ep instanceof JsonObject) {
                                JsonObject epObj = ep.getAsJsonObject();
                                String episodeId = getJsonString(epObj, "id");
                                String episodeNum = getJsonString(epObj, "episode_num");
                                String epTitle = getJsonString(epObj, "title");
                                String ext = getJsonString(epObj, "container_extension");
                                // The URL is built natively from the episode id and container
                                // extension, either of which may be "" when the episode object
                                // lacks it.
                                String finalUrl = NativeConfig.getInstance().nativeBuildSeriesEpisodeUrl(episodeId, ext);
                                Episode episode = new Episode(episodeId, episodeNum, epTitle, finalUrl, ext);
                                episodes.add(episode);
                            }
                        }
                    }
                    seasons.add(new Season(seasonNum, episodes));
                }
                // Sorting happens only when an episodes object exists; otherwise seasons stays
                // empty.
                Collections.sort(seasons, new androidx.media3.datasource.cache.SortComparator(10));
            }
            // info is null when the block is absent, so consumers must handle a response with no
            // Info and no seasons.
            SeriesInfoResponse response = new SeriesInfoResponse(info, seasons);
            // Store the new value and notify registered observers
            seriesInfoData.set(response);
            // postValue may be called from any thread, and observers receive the value later on
            // the main thread, while seriesInfoData is already updated synchronously.
            seriesInfoLiveData.postValue(response);
            setActive(false);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                e.getMessage();
            }
            setActive(false);
        }
    }

    /**
     * Returns "" for a missing key or a JSON null; for an object value getAsString throws, which
     * the callers above let reach their catch.
     */
    public static String getJsonString(JsonObject json, String key) {
        if (json.has(key) && !(json.get(key) instanceof JsonNull)) {
            return json.get(key).getAsString();
        }
        return "";
    }

    public native void loadSeriesInfoData(String seriesId);
}
