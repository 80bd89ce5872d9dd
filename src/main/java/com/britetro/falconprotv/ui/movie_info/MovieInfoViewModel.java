/*
 * Turns a movie-details JSON string into a MovieInfoResponse and publishes it to the screen.
 * onMovieInfoDataReceived reads the "info" and "movie_data" objects through optString and builds
 * the stream URL through NativeConfig. It then pushes the model to both holders, and every exit
 * path, rejected, parsed or thrown, ends with setActive(false).
 */
package com.britetro.falconprotv.ui.movie_info;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.britetro.falconprotv.data.model.MovieInfoResponse;
import com.britetro.falconprotv.data.model.StreamUrl;
import com.britetro.falconprotv.utils.NativeConfig;

import repository.WatchHistoryRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.RxSchedulers;

public class MovieInfoViewModel extends BaseViewModel {

    /**
     * The same model goes to two holders: the ObservableField serves data-binding layouts, the
     * LiveData serves lifecycle observers.
     */
    public final ObservableField<MovieInfoResponse> movieInfo = new ObservableField<>();
    public final MutableLiveData<MovieInfoResponse> movieInfoLiveData = new MutableLiveData<>();

    @Inject
    public MovieInfoViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
    }

    public native void loadMovieInfoData(String data);

    public void onMovieInfoDataReceived(String json) {
        try {
            // Rejects input before parsing: null, blank, the literal "null" in any case, or text
            // not wrapped in braces such as "[1]", since getAsJsonObject only accepts an object.
            if (json == null || json.trim().isEmpty() || json.trim().equalsIgnoreCase("null")
                    || !json.trim().startsWith("{") || !json.trim().endsWith("}")) {
                setActive(false);
                return;
            }

            JsonObject rootObj = JsonParser.parseString(json.trim()).getAsJsonObject();

            // A missing or JSON-null section becomes an empty object, so every optString below
            // returns "" instead of failing; a section of another type, such as a string, fails
            // the cast and lands in the catch.
            JsonObject info = rootObj.has("info") && !(rootObj.get("info") instanceof JsonNull) ? (JsonObject) rootObj.get("info") : new JsonObject();
            JsonObject movieData = rootObj.has("movie_data") && !(rootObj.get("movie_data") instanceof JsonNull) ? (JsonObject) rootObj.get("movie_data") : new JsonObject();

            String streamId = optString(movieData, "stream_id");
            String name = optString(movieData, "name");
            String extension = optString(movieData, "container_extension");
            String directUrl = NativeConfig.getInstance().nativeBuildMovieStreamUrl(streamId, extension);

            // All four StreamUrl slots get the same direct URL.
            StreamUrl streamUrl = new StreamUrl(directUrl, directUrl, directUrl, directUrl);
            ArrayList<String> backdropPaths = new ArrayList<>();

            // backdrop_path may be an array or a single value; nulls inside an array are skipped,
            // while a nested object element throws in getAsString and aborts the whole parse.
            if (info.has("backdrop_path") && !(info.get("backdrop_path") instanceof JsonNull)) {
                JsonElement backdropEl = info.get("backdrop_path");
                if (backdropEl instanceof JsonArray) {
                    for (Object o : backdropEl.getAsJsonArray()) {
                        JsonElement el = (JsonElement) o;
                        if (!(el instanceof JsonNull)) backdropPaths.add(el.getAsString());
                    }
                } else if (backdropEl instanceof JsonPrimitive) {
                    backdropPaths.add(backdropEl.getAsString());
                }
            }
            // With no usable backdrop the poster stands in, e.g. info {"movie_image":"p.jpg"}
            // yields backdropPaths ["p.jpg"].
            if (backdropPaths.isEmpty() && info.has("movie_image") && !(info.get("movie_image") instanceof JsonNull)) {
                backdropPaths.add(optString(info, "movie_image"));
            }

            String posterPath = optString(info, "movie_image");
            // cover_big is used only when movie_image is missing, null or empty.
            String coverBig = posterPath.isEmpty() ? optString(info, "cover_big") : posterPath;

            Integer categoryId = null;
            if (movieData.has("category_id") && !(movieData.get("category_id") instanceof JsonNull)) {
                // A value like "12" becomes 12; "abc" or "" leaves categoryId null instead of
                // failing the parse.
                try { categoryId = Integer.parseInt(movieData.get("category_id").getAsString()); } catch (Exception ignored) {}
            }

            MovieInfoResponse model = new MovieInfoResponse(
                    streamId,
                    name,
                    optString(info, "youtube_trailer"),
                    categoryId,
                    coverBig,
                    backdropPaths,
                    streamUrl,
                    optString(info, "genre"),
                    optString(info, "age"),
                    optString(info, "releasedate"),
                    optString(info, "plot"),
                    optString(info, "cast"),
                    optString(info, "duration"),
                    optString(info, "rating"),
                    optString(info, "director"),
                    optString(info, "releasedate")
            );

            // Store the new value in the observable field and notify its callbacks
            movieInfo.set(model);
            // postValue hands the model to the main thread for observers, so this method also
            // works off the main thread; if several posts arrive before delivery, only the last is
            // seen.
            movieInfoLiveData.postValue(model);
            setActive(false);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                e.getMessage();
            }
            // Any failure, including a malformed section or a failing URL build, only clears the
            // busy state; the previously published model stays in place.
            setActive(false);
        }
    }

    /**
     * Returns "" for absent or JSON-null keys so callers never get null; an object or array value
     * throws from getAsString.
     */
    public static String optString(JsonObject obj, String key) {
        if (obj.has(key) && !(obj.get(key) instanceof JsonNull)) {
            return obj.get(key).getAsString();
        }
        return "";
    }


}
