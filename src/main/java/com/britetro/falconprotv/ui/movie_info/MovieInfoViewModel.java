package com.britetro.falconprotv.ui.movie_info;

import androidx.lifecycle.e0_2;

import b1.f_2;
import b1.g_2;

import app.ui.base.BaseViewModel;

import com.google.android.gms.internal.measurement.a4_2;
import com.britetro.falconprotv.data.model.MovieInfoResponse;
import com.britetro.falconprotv.data.model.StreamUrl;
import com.britetro.falconprotv.utils.NativeConfig;

import data.WatchHistoryRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.RxSchedulers;

import z7.m_2;
import z7.n_2;
import z7.p_2;
import z7.q_2;
import z7.r_2;

public class MovieInfoViewModel extends BaseViewModel {

    public final f_2<MovieInfoResponse> movieInfo = new f_2<>();
    public final e0_2<MovieInfoResponse> movieInfoLiveData = new e0_2<>();

    @Inject
    public MovieInfoViewModel(WatchHistoryRepository watchHistoryRepository, RxSchedulers rxSchedulers) {
        super(watchHistoryRepository, rxSchedulers);
    }

    public native void loadMovieInfoData(String data);

    public void onMovieInfoDataReceived(String json) {
        try {
            if (json == null || json.trim().isEmpty() || json.trim().equalsIgnoreCase("null")
                    || !json.trim().startsWith("{") || !json.trim().endsWith("}")) {
                setActive(false);
                return;
            }

            q_2 rootObj = a4_2.x(json.trim()).b();

            q_2 info = rootObj.s.containsKey("info") && !(rootObj.d("info") instanceof p_2) ? (q_2) rootObj.s.get("info") : new q_2();
            q_2 movieData = rootObj.s.containsKey("movie_data") && !(rootObj.d("movie_data") instanceof p_2) ? (q_2) rootObj.s.get("movie_data") : new q_2();

            String streamId = optString(movieData, "stream_id");
            String name = optString(movieData, "name");
            String extension = optString(movieData, "container_extension");
            String directUrl = NativeConfig.getInstance().nativeBuildMovieStreamUrl(streamId, extension);

            StreamUrl streamUrl = new StreamUrl(directUrl, directUrl, directUrl, directUrl);
            ArrayList<String> backdropPaths = new ArrayList<>();

            if (info.s.containsKey("backdrop_path") && !(info.d("backdrop_path") instanceof p_2)) {
                n_2 backdropEl = info.d("backdrop_path");
                if (backdropEl instanceof m_2) {
                    for (Object o : backdropEl.a().s) {
                        n_2 el = (n_2) o;
                        if (!(el instanceof p_2)) backdropPaths.add(el.c());
                    }
                } else if (backdropEl instanceof r_2) {
                    backdropPaths.add(backdropEl.c());
                }
            }
            if (backdropPaths.isEmpty() && info.s.containsKey("movie_image") && !(info.d("movie_image") instanceof p_2)) {
                backdropPaths.add(optString(info, "movie_image"));
            }

            String posterPath = optString(info, "movie_image");
            String coverBig = posterPath.isEmpty() ? optString(info, "cover_big") : posterPath;

            Integer categoryId = null;
            if (movieData.s.containsKey("category_id") && !(movieData.d("category_id") instanceof p_2)) {
                try { categoryId = Integer.parseInt(movieData.d("category_id").c()); } catch (Exception ignored) {}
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
            f_2<MovieInfoResponse> field = movieInfo;
            if (model != field.t) {
                field.t = model;
                g_2 callbacks;
                synchronized (field) {
                    callbacks = field.s;
                }
                if (callbacks != null) {
                    callbacks.c(field, 0);
                }
            }
            movieInfoLiveData.f(model);
            setActive(false);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                e.getMessage();
            }
            setActive(false);
        }
    }

    public static String optString(q_2 obj, String key) {
        if (obj.s.containsKey(key) && !(obj.d(key) instanceof p_2)) {
            return obj.d(key).c();
        }
        return "";
    }


}
