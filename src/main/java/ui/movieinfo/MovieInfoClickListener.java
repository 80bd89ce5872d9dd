/*
 * Handles clicks on the movie detail screen's buttons, choosing behaviour by the action type fixed
 * at construction: 0 plays the movie, 1 toggles its favourite state, and any other value opens the
 * trailer. The play and trailer branches reach the host activity through the fragment view model's
 * activity reference and read the movie from the activity view model's live data, so a click
 * before that data arrives does nothing. Play picks the best non-empty stream quality, records a
 * new watch history entry or reloads the stored one, and then launches either the built-in player
 * or an external player chosen by the saved preference.
 */
package ui.movieinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.callback.AppCallback;

import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.MovieInfoResponse;
import com.britetro.falconprotv.data.model.VodItem;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;
import com.britetro.falconprotv.ui.vod_exo.VodActivity;
import com.britetro.falconprotv.ui.youtube.YouTubePlayerActivity;

import rx.RxSchedulers;
import handlers.SilentErrorCallback;

import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import rx.MaybeObserveOnObserver;
import rx.CallbackObserver;
import rx.RxExceptions;
import app.rx.SubscriptionGroup;
import io.reactivex.Maybe;

import util.AppUtils;

/**
 * One instance is attached per button, and both fields are final, so a listener never changes its
 * role after it is attached.
 */
public final class MovieInfoClickListener implements View.OnClickListener {

    public final MovieInfoFragment fragment;
    /**
     * MovieInfoFragment.onViewCreated sets this to 0 for play, 1 for favourite and 2 for trailer;
     * any value above 1 falls to the trailer branch.
     */
    public final int actionType;

    public MovieInfoClickListener(MovieInfoFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
            {
                final String streamUrl;
                // The host activity is cast to MovieInfoActivity, so this listener only works
                // inside that activity.
                MovieInfoActivity activity = (MovieInfoActivity) fragment.viewModel.activityRef.get();
                MovieInfoResponse response = activity.viewModel.movieInfoLiveData.getValue();
                // If no movie data has been loaded yet, the click is ignored.
                if(response != null) {
                    // The movie id comes from the launching intent's "id" extra and keys the
                    // settings call, the history check and the stream item.
                    String id = activity.getIntent().getStringExtra("id");

                    // Qualities are tried from highest to lowest and the first non-empty URL wins.
                    // For example, an empty 4K URL with a set 1080p URL gives the 1080p one, and
                    // all four empty leaves an empty string that is still passed to the player.
                    if (!response.getStreamUrl().get_4k().equals("")) {
                        streamUrl = response.getStreamUrl().get_4k();

                    } else if (!response.getStreamUrl().get_1080p().equals("")) {
                        streamUrl = response.getStreamUrl().get_1080p();

                    } else if (!response.getStreamUrl().get_720p().equals("")) {
                        streamUrl = response.getStreamUrl().get_720p();
                    } else {
                        if (!response.getStreamUrl().get_480p().equals("")) {
                            streamUrl = response.getStreamUrl().get_480p();
                        } else {
                            streamUrl = "";

                        }
                    }
                    // The movie is marked as watched before any player starts, whichever history
                    // branch runs below.
                    activity.viewModel.loadItemSettings(id, "item_group_movie_stream", "item_type_movies_watched", "item_action_true");
                    final String imageThumb;
                    // A first play builds and stores a fresh history entry, while a repeat play
                    // loads the existing entry instead.
                    if(!activity.viewModel.repository.dataSource.hasWatchHistory(id, "item_group_movie_stream")){

                        // The first backdrop image becomes the thumbnail, or an empty string when
                        // the list is null or empty.
                        if (response.getBackdrop() != null && !response.getBackdrop().isEmpty()) {
                            imageThumb = response.getBackdrop().get(0);
                        } else {
                            imageThumb = "";
                        }

                        String catId = response.getCatid() != null ? String.valueOf(response.getCatid()) : "";

                        // Null fields from the response become empty strings, and the numeric 0
                        // and the current time in milliseconds fill the remaining constructor
                        // arguments.
                        WatchHistory history = new WatchHistory(
                                id,
                                response.getTitle() != null ? response.getTitle() : "",
                                catId,
                                imageThumb,
                                response.getIcon() != null ? response.getIcon() : "",
                                response.getRating() != null ? response.getRating() : "",
                                response.getGenre() != null ? response.getGenre() : "",
                                "item_group_movie_stream",
                                0,
                                System.currentTimeMillis()

                        );
                        // The newly stored entry starts with a content position of zero.
                        history.setContentPosition(0L);
                        activity.viewModel.repository.insertWatchHistory(history);
                    } else {
                        // Loads the stored history entry off the main thread and hands it back on the UI scheduler
                        BaseViewModel model = activity.viewModel;
                        SubscriptionGroup disposables = model.disposables;
                        Maybe historySource = model.repository.dataSource.getWatchHistory(id, "item_group_movie_stream").subscribeOn(Schedulers.io());
                        Scheduler uiScheduler = RxSchedulers.mainThread();
                        // Success goes to an AppCallback with code 25 bound to the view model, and
                        // errors go to a SilentErrorCallback; one CallbackObserver wraps both.
                        AppCallback onSuccess = new AppCallback(25, model);
                        SilentErrorCallback onError = new SilentErrorCallback(1);
                        CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
                        // A NullPointerException from subscribing is rethrown unchanged, and any
                        // other throwable is wrapped with the message "subscribeActual failed".
                        try {
                            historySource.subscribe(new MaybeObserveOnObserver(observer, uiScheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
                        }
                        // The observer joins the view model's subscription group so it is held
                        // alongside the model's other subscriptions.
                        disposables.add(observer);
                    }

                    // The built-in player receives a list plus a start position, so the one movie
                    // is wrapped in a single-element list that position 0 selects.
                    ArrayList<VodItem> streamItems = new ArrayList<>();
                    streamItems.add(
                            new VodItem(
                                    Uri.parse(streamUrl),
                                    response.getTitle(),
                                    id
                            )
                    );


                    // 0: built-in player, 1: MX Player, otherwise VLC
                    switch (activity.viewModel.repository.preferences.getPlayerType()) {
                        case 0:

                            Intent intent = new Intent(activity, VodActivity.class);
                            intent.putExtra("stream_items", streamItems);
                            intent.putExtra("stream_position", 0);
                            intent.putExtra("selected_item_type", "item_type_movie_position");
                            activity.startActivity(intent);
                            break;
                        case 1:
                            // The external player is looked up by package name first; if it is not
                            // installed, the store page for that package opens and nothing plays.
                            PackageManager packageManager = activity.getPackageManager();
                            try {
                                packageManager.getPackageInfo("com.mxtech.videoplayer.ad", PackageManager.GET_ACTIVITIES);
                            } catch (PackageManager.NameNotFoundException e) {
                                AppUtils.openStorePage(activity, "com.mxtech.videoplayer.ad");
                                return;
                            }

                            Uri uri = Uri.parse(streamUrl);

                            Intent mxPlayerIntent = new Intent(Intent.ACTION_VIEW);
                            // The stream is handed over with the HLS playlist MIME type and pinned
                            // to that package, so the intent goes straight to that app.
                            mxPlayerIntent.setDataAndType(uri, "application/x-mpegURL");
                            mxPlayerIntent.setPackage("com.mxtech.videoplayer.ad");
                            activity.startActivity(mxPlayerIntent);
                            break;
                        default:
                            // This is the same install check as above, for the fallback external
                            // player, and AppUtils.playInVlc then starts playback.
                            PackageManager packageManager1 = activity.getPackageManager();
                            try {
                                packageManager1.getPackageInfo("org.videolan.vlc", PackageManager.GET_ACTIVITIES);
                            } catch (PackageManager.NameNotFoundException e) {
                                AppUtils.openStorePage(activity, "org.videolan.vlc");
                                return;
                            }

                            AppUtils.playInVlc(activity, Uri.parse(streamUrl));

                            break;
                    }


                }

                break;
            }
            // The favourite branch finds the fragment again in the activity's fragment_container
            // rather than using the stored one; a null fragment or a missing id skips the toggle.
            case 1:{
                MovieInfoFragment infoFragment = (MovieInfoFragment) ((MovieInfoActivity) fragment.viewModel.activityRef.get()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (infoFragment != null) {
                    String movieId = infoFragment.requireActivity().getIntent().getStringExtra("id");
                    if(movieId != null){

                        // An existing favourite is removed with item_action_false and the button
                        // then offers adding; otherwise item_action_true adds it and the button
                        // offers removal. The label is set directly after the settings call.
                        if(infoFragment.viewModel.repository.dataSource.isFavourite(movieId)){
                            infoFragment.viewModel.loadItemSettings(movieId, "item_group_movie_stream", "item_type_favourite", "item_action_false");
                            (infoFragment.favouriteButton).setText(infoFragment.getString(R.string.add_fav));
                        } else {
                            infoFragment.viewModel.loadItemSettings(movieId, "item_group_movie_stream", "item_type_favourite", "item_action_true");
                            (infoFragment.favouriteButton).setText(infoFragment.getString(R.string.remove_fav));
                        }

                    }

                }
                break;
            }
            // Any action type other than 0 and 1 opens the trailer player with the response's
            // trailer link, but only once movie data exists.
            default:{
                MovieInfoActivity activity = (MovieInfoActivity) fragment.viewModel.activityRef.get();
                MovieInfoResponse response = activity.viewModel.movieInfoLiveData.getValue();
                if(response != null){
                    Intent intent = new Intent(activity, YouTubePlayerActivity.class);
                    intent.putExtra("trailer_link", response.getTrailer());
                    activity.startActivity(intent);
                }

                break;
            }
        }
    }
}
