/*
 * Builds a media3 ExoPlayer for the list of VOD items passed in the host activity's intent, uses
 * downloaded copies when the DownloadTracker has usable ones, and records viewing progress through
 * the PlayerViewModel shared with the activity. onViewCreated reads the intent, then either asks
 * the user whether to resume from a stored position or starts playback at once. initializePlayer
 * and releasePlayer hand the current item index and position to each other through startIndex and
 * resumePosition, so a rebuilt player continues where the old one stopped. The lifecycle split
 * depends on API level: 23 and below release the player in onPause, later versions release it in
 * onStop and rebuild it in onStart, and saveWatchProgress runs in both onPause and onStop.
 */
package app.player;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.VodItem;

import app.rx.SubscriptionGroup;
import rx.CallbackObserver;
import rx.RxExceptions;
import rx.MaybeObserveOnObserver;
import repository.WatchHistoryRepository;
import rx.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import app.runnable.ScheduledCallback;
import app.util.DownloadManagerProvider;
import app.util.DownloadTracker;
import app.util.UriMimeTypes;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.fragment.app.Fragment;
import io.reactivex.Maybe;

/**
 * Subclasses only inflate a layout containing R.id.player_view; the lifecycle callbacks
 * implemented here are final.
 */
public abstract class BasePlayerFragment extends Fragment {

    public static final String[] mimeTypes = new String[]{null, "application/x-mpegURL", "application/dash+xml"};
    /**
     * Shared by every instance; with ACCEPT_ORIGINAL_SERVER, set in the static block, it keeps
     * only cookies whose domain matches the server that sent them.
     */
    public static final CookieManager cookieManager = new CookieManager();

    public PlayerViewModel viewModel;
    public PlayerView playerView;
    public ExoPlayer player;
    public DataSource.Factory dataSourceFactory;
    /**
     * Raw list of MediaItem built in onViewCreated and passed unchanged to the player, so player
     * indices address this list directly in saveWatchProgress.
     */
    public List mediaItems;
    /**
     * startIndex and resumePosition are written by releasePlayer and read by initializePlayer,
     * carrying the playback point across a release and rebuild.
     */
    public int startIndex;
    public String selectedItemType;
    public MediaItem currentItem;
    /**
     * Null until initializePlayer first runs; onStart takes a non-null value to mean a player
     * existed before and may be rebuilt.
     */
    public Tracks tracks;
    public long resumePosition;
    public int retryCount = 0;
    public SubscriptionGroup subscriptions;
    public String itemGroup;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the fragment's own group is disposed here; progress writes are held by the view
        // model's disposables and outlive the view.
        if (subscriptions != null && !subscriptions.disposed) {
            subscriptions.dispose();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT > 23) {
            // tracks is set only by initializePlayer, so this rebuilds a player that onStop
            // released but never creates the first one, which is left to onViewCreated.
            if (player == null && tracks != null) {
                initializePlayer();
            }
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The save comes before the API check so progress is recorded on every version; on API 23
        // and below the release that follows nulls player, so the later save in onStop does
        // nothing.
        saveWatchProgress();
        if (Build.VERSION.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Above API 23 onPause has already saved once without releasing, so this writes again with
        // the latest position before the release below.
        saveWatchProgress();

        if (Build.VERSION.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            // releasePlayer stores the index and position first, so onStart's initializePlayer can
            // resume from them.
            releasePlayer();
        }

    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {

        // View model shared with the host activity, stored under the default provider key
        viewModel = new ViewModelProvider(requireActivity()).get(PlayerViewModel.class);

        playerView = v.findViewById(R.id.player_view);
        playerView.setVisibility(View.VISIBLE);
        playerView.setShowSubtitleButton(true);

        subscriptions = new SubscriptionGroup(1);

        // Installs the shared manager as the process-wide default handler, which java.net's
        // HttpURLConnection consults for cookies; the identity check skips the reset when it is
        // already installed.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        final Intent intent = requireActivity().getIntent();

        // Each element is cast to VodItem; its URI and stream id become the item's URI and media
        // id, with the MIME type derived from the URI.
        final ArrayList streamItems = intent.getParcelableArrayListExtra("stream_items");
        if (streamItems != null) {
            final Context context = requireContext();
            DownloadTracker downloadTracker;
            // Holding the provider's class lock keeps the initialization and the read of its
            // static tracker together.
            synchronized (DownloadManagerProvider.class) {
                DownloadManagerProvider.ensureInitialized(context);
                downloadTracker = DownloadManagerProvider.downloadTracker;
            }
            final List mediaItems = new ArrayList<>();
            for (Object item : streamItems) {
                final VodItem streamItem = (VodItem) item;
                final Uri uri = streamItem.getUri();
                final String streamId = streamItem.getStreamId();

                final String mimeType = UriMimeTypes.getMimeType(uri);

                final MediaItem mediaItem =
                        new MediaItem.Builder()
                                .setUri(uri)
                                .setMediaId(streamId)
                                .setMimeType(mimeType)
                                .setMediaMetadata(
                                        new MediaMetadata.Builder()
                                                .build())
                                .setClippingConfiguration(
                                        new MediaItem.ClippingConfiguration.Builder()
                                                .setStartPositionMs(0)
                                                .build())
                                .build();

                Uri playbackUri = mediaItem.localConfiguration.uri;
                DownloadRequest request = null;
                // Downloads are looked up by the item's playback URI; a failed download is ignored
                // and the network item is used instead.
                Download download = (Download) downloadTracker.downloads.get(playbackUri);
                if (download != null && download.state != Download.STATE_FAILED) {
                    request = download.request;
                }
                // A usable download replaces id, URI, cache key, MIME type and stream keys with
                // those of the DownloadRequest so playback reads the downloaded data; the media id
                // then comes from request.id, and that id is what progress lookups and saves use.
                if (request != null) {
                    MediaItem.Builder builder = mediaItem.buildUpon();
                    builder
                            .setMediaId(request.id)
                            .setUri(request.uri)
                            .setCustomCacheKey(request.customCacheKey)
                            .setMimeType(request.mimeType)
                            .setStreamKeys(request.streamKeys);
                    MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                    if (drmConfiguration != null) {
                        builder.setDrmConfiguration(
                                drmConfiguration
                                        .buildUpon()
                                        .setKeySetId(request.keySetId)
                                        .build());
                    }
                    MediaItem downloadedItem = builder.build();
                    mediaItems.add(downloadedItem);
                } else {
                    mediaItems.add(mediaItem);
                }
            }
            this.mediaItems = mediaItems;
        }


        // stream_position indexes mediaItems and defaults to the first item.
        startIndex = intent.getIntExtra("stream_position", 0);
        selectedItemType = intent.getStringExtra("selected_item_type");

        currentItem = (MediaItem) mediaItems.get(startIndex);

        // Only the exact movie value selects the movie group; any other string selects the series
        // episode group, which also decides how saveWatchProgress stores history.
        itemGroup = selectedItemType.equals("item_type_movie_position") ? "item_group_movie_stream" : "item_group_series_episode";
        String itemId = currentItem.mediaId;

        // Check if there is a saved playback position
        Long savedPosition = viewModel.repository.dao.findContentPosition(itemId, itemGroup);

        // The DAO lookup above runs synchronously on the main thread; a positive stored position
        // is kept in resumePosition and the user is asked first, while null or zero starts from
        // the beginning immediately.
        if (savedPosition != null && savedPosition > 0) {
            resumePosition = savedPosition;

            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_message, null);
            Button positiveButton = dialogView.findViewById(R.id.yes_button);
            Button negativeButton = dialogView.findViewById(R.id.cancel_button);
            TextView title = dialogView.findViewById(R.id.dialog_title);
            TextView message = dialogView.findViewById(R.id.dialog_text);

            title.setVisibility(View.GONE);
            positiveButton.setText(R.string.yes);
            negativeButton.setText(R.string.start_again);
            message.setText(R.string.continue_watching_dialog);

            builder.setView(dialogView);
            final AlertDialog dialog = builder.create();
            // A transparent window background lets only the inflated dialog_message layout's own
            // background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            // Focus is requested after show() so key input lands on the resume button first.
            positiveButton.requestFocus();

            // The player is not initialized on this path here; each button's listener receives the
            // fragment and the dialog, with 0 for the resume button and 1 for start again.
            positiveButton.setOnClickListener(new DialogClickListener(this, dialog, 0));
            negativeButton.setOnClickListener(new DialogClickListener(this, dialog, 1));
        } else {
            resumePosition = 0;
            initializePlayer();
        }
    }

    public final void initializePlayer() {
        retryCount = 0;

        // releasePlayer records the index and position of any existing player into startIndex and
        // resumePosition first, so a rebuild continues from there; on first use they keep the
        // values set in onViewCreated.
        releasePlayer();

        // A non-null tracks marks that a player has been built, which onStart checks before
        // rebuilding.
        tracks = Tracks.EMPTY;

        dataSourceFactory = DownloadManagerProvider.getDataSourceFactory(requireContext());

        ExoPlayer.Builder builder = new ExoPlayer.Builder(requireContext())
                .setMediaSourceFactory(
                        new DefaultMediaSourceFactory(requireContext())
                                .setDataSourceFactory(dataSourceFactory)
                );

        Context context = requireContext();
        // EXTENSION_RENDERER_MODE_PREFER puts extension decoders ahead of the platform decoders
        // when both are available.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context.getApplicationContext()).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        builder.setRenderersFactory(renderersFactory);

        player = builder.build();
        final TrackSelectionParameters trackSelection = player.getTrackSelectionParameters().buildUpon().build();
        player.setTrackSelectionParameters(trackSelection);
        player.addListener(new PlayerEventListener(this));
        player.addAnalyticsListener(new EventLogger());
        // Passing true lets the player request and handle audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true);
        player.setPlayWhenReady(true);
        player.setMediaItems(mediaItems);
        // Selecting the item before prepare() makes loading start at startIndex; the seek to
        // resumePosition below then moves within that item.
        player.seekTo(startIndex, 0);
        player.prepare();

        playerView.setPlayer(player);
        playerView.setErrorMessageProvider(new PlaybackErrorMessageProvider(this));
        playerView.setKeepScreenOn(true);
        // RESIZE_MODE_FILL stretches the video to the view's size without keeping its aspect
        // ratio.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        playerView.showController();

        // Posted to the view's message queue, so it runs on the main thread after this method
        // returns.
        playerView.post(new ScheduledCallback(8, this));

        // Example: after a release at 125000 ms, a rebuild seeks item startIndex to 125000 ms; 0
        // or C.TIME_UNSET leaves playback at the start.
        if (resumePosition > 0 && resumePosition != C.TIME_UNSET) {
            player.seekTo(resumePosition);
        }

    }

    public final void releasePlayer() {
        if (player != null) {
            player.getTrackSelectionParameters();
            // Index and position are read before release(), and player is then nulled so the other
            // methods treat it as absent.
            startIndex = player.getCurrentMediaItemIndex();
            resumePosition = player.getContentPosition();
            player.release();
            player = null;
        }
    }

    public final void saveWatchProgress() {
        // Nothing is saved without a player, with an unknown or non-positive duration, or at
        // position 0.
        if (player != null) {
            long currentPosition = player.getContentPosition();

            long durationMs = player.getDuration();

            if (durationMs > 0 && durationMs != C.TIME_UNSET && currentPosition > 0) {
                // The id comes from mediaItems at the player's current index, so the item playing
                // now is saved even after moving within the playlist.
                String itemId = ((MediaItem) mediaItems.get(player.getCurrentMediaItemIndex())).mediaId;
                PlayerViewModel viewModel = this.viewModel;
                String itemGroup = this.itemGroup;
                SubscriptionGroup disposables = viewModel.disposables;
                WatchHistoryRepository repository = viewModel.repository;

                int watchPercentage;
                if (durationMs > 0 && durationMs != C.TIME_UNSET) {
                    // Multiplying by 100 before the long division keeps precision: 1,800,000 ms of
                    // 5,400,000 ms gives 180,000,000 / 5,400,000 = 33, where dividing first would
                    // give 0. The result is clamped to 0..100 since the position can pass the
                    // reported duration.
                    watchPercentage = (int) (100L * currentPosition / durationMs);
                    if (watchPercentage > 100) {
                        watchPercentage = 100;
                    }
                    if (watchPercentage < 0) {
                        watchPercentage = 0;
                    }
                } else {
                    if (currentPosition <= 5000L) {
                        return;
                    }
                    watchPercentage = 1;
                }

                // Progress below 1% is not stored: 30,000 ms of 5,400,000 ms gives 0.
                if (watchPercentage > 0) {
                    if (itemGroup.equals("item_group_series_episode")) {
                        // Existence is checked synchronously on the calling thread; an existing
                        // episode row is then fetched on the io scheduler, delivered on the main
                        // thread and updated in place by WatchHistoryWriter in mode 0.
                        if (repository.dao.hasEpisodeHistory(itemId)) {
                            // Update the stored episode entry in the background
                            Maybe query = repository.dao.getEpisodeHistory(itemId);
                            Maybe subscribed = query.subscribeOn(Schedulers.io());
                            Scheduler mainScheduler = RxSchedulers.mainThread();
                            WatchHistoryWriter onSuccess = new WatchHistoryWriter(viewModel, currentPosition, watchPercentage, 0);
                            PlaybackErrorHandler onError = new PlaybackErrorHandler(viewModel, 0);
                            CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
                            // A NullPointerException from subscribe is rethrown unchanged; any
                            // other Throwable is passed to RxExceptions.wrapFailure and its result
                            // thrown.
                            try {
                                subscribed.subscribe(new MaybeObserveOnObserver(observer, mainScheduler));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
                            }
                            // The observer is held by the view model's group rather than the
                            // fragment's, so onDestroyView does not dispose it.
                            disposables.add(observer);
                            return;
                        }

                        // Episode ids have the form <series>_S<season>_E<episode>
                        int seasonStart = itemId.indexOf("_S");
                        int episodeStart = itemId.indexOf("_E");
                        String seriesId;
                        String season;
                        // Example: "abc_S2_E5" gives seasonStart 3 and episodeStart 6, so seriesId
                        // "abc" and season "2". Without both markers in that order after a
                        // non-empty prefix, the whole id is the series id and the season is empty.
                        if (seasonStart > 0 && episodeStart > seasonStart) {
                            seriesId = itemId.substring(0, seasonStart);
                            seasonStart += 2;
                            season = itemId.substring(seasonStart, episodeStart);
                        } else {
                            season = "";
                            seriesId = itemId;
                        }
                        // A new episode row is written directly, with the current time as its
                        // last-watched timestamp.
                        repository.saveEpisodeHistory(new EpisodeWatchHistory(itemId, seriesId, season, watchPercentage, currentPosition, System.currentTimeMillis()));
                        return;
                    }

                    // Movies always fetch their existing row by id and group and update it through
                    // WatchHistoryWriter in mode 1; errors go to PlaybackErrorHandler, which
                    // clears the view model's active flag.
                    Maybe query = repository.dao.getWatchHistory(itemId, itemGroup);
                    Maybe subscribed = query.subscribeOn(Schedulers.io());
                    Scheduler mainScheduler = RxSchedulers.mainThread();
                    WatchHistoryWriter onSuccess = new WatchHistoryWriter(viewModel, currentPosition, watchPercentage, 1);
                    PlaybackErrorHandler onError = new PlaybackErrorHandler(viewModel, 1);
                    CallbackObserver observer = new CallbackObserver(onSuccess, 1, onError);
                    try {
                        subscribed.subscribe(new MaybeObserveOnObserver(observer, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
                    }
                    disposables.add(observer);
                }
            }
        }
    }

}
