/*
 * Base fragment for the live TV screen: it binds the views, wires the touch, key, search and list
 * listeners, and keeps the category and stream lists in sync with an activity-scoped
 * LiveViewModel. Selecting a channel goes through playChannel. It tears down any current ExoPlayer
 * and builds a new one for the stream, records the stream in history, and shows a details overlay
 * with the channel number, group, icon and current/next EPG entries, which is hidden again after a
 * delay. The player is released in onPause on API 23 and below and in onStop above it. Helper
 * listener classes read and write the public fields here, such as the selected category, the
 * reorder state and the typed channel digits. Subclasses supply the layout through onCreateView.
 */
package com.britetro.falconprotv.ui.live;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.LiveCategory;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.epg.EpgProgram;
import com.britetro.falconprotv.utils.NativeConfig;

import app.ui.adapter.ChannelListAdapter;
import app.runnable.ScheduledCallback;
import com.bumptech.glide.Glide;
import handlers.SilentErrorCallback;
import rx.RxSchedulers;
import app.lottie.cache.ConsentSettingsHolder;
import app.util.DownloadManagerProvider;
import app.util.UriMimeTypes;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import rx.MaybeObserveOnObserver;
import rx.CallbackObserver;
import rx.RxExceptions;
import app.rx.SubscriptionGroup;
import io.reactivex.Maybe;
import ui.toast.CustomToastView;

public abstract class LiveFragment extends Fragment {

    /**
     * Entry 0 is null; entries 1 and 2 are the standard MIME strings for HLS playlists and DASH
     * manifests.
     */
    public static final String[] MIME_TYPES = new String[]{null, "application/x-mpegURL", "application/dash+xml"};
    public static final CookieManager COOKIE_MANAGER;

    static {
        // One cookie store for the whole process, installed as the default CookieHandler in
        // onViewCreated; ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host
        // that set them.
        COOKIE_MANAGER = new CookieManager();
        COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Rebuilt with a single item on each playChannel and replaced by an immutable empty list in
     * releasePlayer.
     */
    public List mediaItems;
    /**
     * Set to fresh defaults whenever a player is built, and read back from the player in
     * releasePlayer just before release.
     */
    public TrackSelectionParameters trackSelectionParameters;
    public DataSource.Factory dataSourceFactory;
    public boolean isControllerVisible = false;
    /**
     * Reset to 0 each time playChannel starts a new stream.
     */
    public int errorRetryCount = 0;
    public LiveViewModel viewModel;
    public PlayerView playerView;
    public ExoPlayer player;
    public View rootView;

    public ListView channelList, packageList;
    public EpgGuideFragment epgGuideFragment;
    public EditText searchEditText;
    public SearchView channelSearchView;
    public View channelDetailsLayout;
    public TextView channelNumberView;
    public TextView channelNameView;
    public TextView channelGroupView;
    public ImageView channelImageView;
    public TextView channelResolutionView;
    public TextView epgNowView;
    public TextView epgNextView;
    public TextView programTimeView;
    public View epgInfoLayout;

    public GestureDetector gestureDetector;
    public TextView inputKeyView;
    public ChannelListAdapter channelAdapter;
    public ChannelListAdapter categoryAdapter;
    /**
     * Digits typed for direct channel entry; playChannel clears them.
     */
    public String typedChannelNumber = "";
    public int channelInputTicks;
    /**
     * Replaced on every playChannel call and posted with an 8000 ms delay; showMenu and
     * playChannel remove the pending one first.
     */
    public Runnable hideDetailsTask;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * every pending callback is dropped in onDestroyView.
     */
    public final Handler handler = new Handler();
    /**
     * Restored as the channel list selection by showMenu.
     */
    public int lastChannelPosition = 0;
    /**
     * Index into categoryAdapter; playChannel reads the group label from it, so it must stay
     * within the category list's bounds.
     */
    public int selectedCategoryIndex = 0;
    public int savedCategoryPosition = -1;
    public boolean isReordering = false;
    /**
     * -1 means no move is in progress; saveCategoryOrder reads it and resets it.
     */
    public int movingCategoryIndex = -1;
    public String movingCategoryId = null;
    public ArrayList reorderCategories = null;
    public int reorderPosition = -1;
    public boolean isAutoPlayEnabled = true;
    public View menuLayout;
    public View epgGuideContainer;
    public ImageButton epgGuideButton;
    public Tracks currentTracks;

    @Override
    public final void onDestroyView() {
        // Drops the delayed hide task and the 800 ms post from saveCategoryOrder so they cannot
        // run against views that are being destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On API 24 and up a paused activity can still be visible in multi-window mode, so there
        // the player is kept until onStop; older releases free it here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Only the view is resumed; no player is rebuilt here, and a new one is created the next
        // time playChannel runs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the activity, so the same view model outlives this view and is shared with
        // other fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(LiveViewModel.class);
        this.rootView = view;

        playerView = view.findViewById(R.id.player_view);
        menuLayout = view.findViewById(R.id.menu_layout);
        channelList = view.findViewById(R.id.rv_channels);
        packageList = view.findViewById(R.id.rv_packages);
        channelSearchView = view.findViewById(R.id.channel_search_view);
        channelDetailsLayout = view.findViewById(R.id.channel_details_layout);
        channelNumberView = view.findViewById(R.id.channelNumber);
        channelNameView = view.findViewById(R.id.channelName);
        channelGroupView = view.findViewById(R.id.channelGroup);
        channelImageView = view.findViewById(R.id.iv_channel_image);
        channelResolutionView = view.findViewById(R.id.channelResolution);
        epgNowView = view.findViewById(R.id.epg_now);
        epgNextView = view.findViewById(R.id.epg_next);
        programTimeView = view.findViewById(R.id.program_time);
        epgInfoLayout = view.findViewById(R.id.epg_info);
        inputKeyView = view.findViewById(R.id.input_key);
        epgGuideContainer = view.findViewById(R.id.epg_guide_container);
        // Looked up inside the player view's controller layout, so it may be null; every later use
        // checks for that.
        epgGuideButton = playerView.findViewById(R.id.btn_epg_guide);

        // Sets the JVM-wide default so HttpURLConnection-based requests share COOKIE_MANAGER; the
        // check avoids resetting it on every view creation.
        CookieHandler currentHandler = CookieHandler.getDefault();
        if (currentHandler != COOKIE_MANAGER) {
            CookieHandler.setDefault(COOKIE_MANAGER);
        }

        playerView.setVisibility(View.VISIBLE);
        playerView.setShowSubtitleButton(true);
        // The controller is not shown automatically when playback starts; the touch and key
        // listeners decide when it appears.
        playerView.setControllerAutoShow(false);
        playerView.setOnTouchListener(new TouchListener(0, this));

        playerView.setControllerVisibilityListener(new LiveListObserver(this, 1));

        // The root view must hold focus to receive remote or keyboard keys; playChannel requests
        // focus back to it after hiding the menu.
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(new ChannelKeyListener(this));
        gestureDetector = new GestureDetector(requireContext(), new LiveGestureListener(this));

        String epgUrl = NativeConfig.getInstance().getEpgUrl();
        // The guide button and the background EPG load happen only when an EPG URL is configured;
        // the load runs on a plain thread, not on the main thread.
        if (epgUrl != null && !epgUrl.isEmpty()) {
            if (epgGuideButton != null) epgGuideButton.setVisibility(View.VISIBLE);
            // Load the EPG on a background thread
            String guideUrl = NativeConfig.getInstance().getEpgUrl();
            if (guideUrl != null && !guideUrl.isEmpty()) {
                new Thread(new LiveLoadTask(viewModel, 2)).start();
            }
            if (epgGuideButton != null) {
                epgGuideButton.setOnClickListener(new LiveClickListener(this, 0));
            }
        }

        Context channelContext = requireContext();
        // Both lists use the same adapter class, told apart by the constructor argument (0 for
        // channels, 1 for categories); each needs its context set before setAdapter.
        ChannelListAdapter channels = new ChannelListAdapter(0);
        channels.context = channelContext;
        channelAdapter = channels;
        Context categoryContext = requireContext();
        ChannelListAdapter categories = new ChannelListAdapter(1);
        categories.context = categoryContext;
        categoryAdapter = categories;

        channelList.setAdapter(channelAdapter);
        packageList.setAdapter(categoryAdapter);

        // search_src_text is the AppCompat SearchView's internal text field, fetched to recolor it
        // and attach a click listener.
        searchEditText = channelSearchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(requireContext().getResources().getColor(R.color.white_color));
        searchEditText.setHintTextColor(requireContext().getResources().getColor(R.color.grey_light));
        searchEditText.setOnClickListener(new LiveClickListener(this, 2));

        ((ImageView) channelSearchView.findViewById(R.id.search_close_btn))
                .setImageResource(R.drawable.ic_close_white_24dp);

        ((ImageView) channelSearchView.findViewById(R.id.search_button))
                .setImageResource(R.drawable.ic_search_white);

        // Expands the search field, then drops its focus so it does not take focus or raise the
        // keyboard when the screen opens.
        channelSearchView.setIconified(false);
        channelSearchView.clearFocus();
        channelSearchView.setOnQueryTextListener(new ConsentSettingsHolder(5, this));

        // The same listener classes serve both lists, with argument 1 for the channel list and 0
        // for the category list.
        channelList.setOnItemClickListener(new CategoryClickListener(this, 1));
        channelList.setOnItemLongClickListener(new CategoryLongClickListener(this, 1));
        packageList.setOnItemClickListener(new CategoryClickListener(this, 0));
        packageList.setOnItemLongClickListener(new CategoryLongClickListener(this, 0));

        // Categories are observed for the life of the view; the streams observer is attached
        // later, in loadChannels.
        viewModel.categoriesData.observe(getViewLifecycleOwner(), new LiveListObserver(this, 0));
    }

    public final void showToast(String msg) {
        CustomToastView.showToast(requireContext(), msg);
    }

    /**
     * Plays the stream at index in channelAdapter and does nothing if that index yields no stream.
     */
    public final void playChannel(int index) {
        LiveStream stream = channelAdapter.getStream(index);
        if (stream != null) {
            errorRetryCount = 0;
            releasePlayer();

            // releasePlayer has just set player to null, so this block builds a new player on
            // every call that reaches it.
            if (player == null) {
                currentTracks = Tracks.EMPTY;

                // Credential placeholders in the stream URL are filled in before parsing, and the
                // MIME type is inferred from the resulting URI.
                Uri playUrl = Uri.parse(NativeConfig.getInstance().resolveCredentialPlaceholders(stream.getStreamUrl()));
                mediaItems = new ArrayList<>();
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(playUrl)
                        .setMimeType(UriMimeTypes.getMimeType(playUrl))
                        .setMediaMetadata(new MediaMetadata.Builder().build())
                        .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                                .setStartPositionMs(0L).build())
                        .build();

                mediaItems.add(mediaItem);

                // Both the media source factory and the player use this data source factory, so
                // every segment and manifest request goes through it.
                dataSourceFactory = DownloadManagerProvider.getDataSourceFactory(requireContext());
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(requireContext())
                        .setMediaSourceFactory(new DefaultMediaSourceFactory(requireContext())
                                .setDataSourceFactory(dataSourceFactory));
                // PREFER makes extension decoders take precedence over platform decoders when both
                // are available.
                playerBuilder.setRenderersFactory(new DefaultRenderersFactory(requireContext().getApplicationContext())
                        .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER));

                trackSelectionParameters = new TrackSelectionParameters.Builder(requireContext()).build();
                player = playerBuilder.build();
                player.setTrackSelectionParameters(trackSelectionParameters);
                player.addListener(new PlaybackListener(this));
                player.addAnalyticsListener(new EventLogger());
                // Passing true makes the player request and manage audio focus itself.
                player.setAudioAttributes(AudioAttributes.DEFAULT, true);
                player.setPlayWhenReady(true);
                playerView.setPlayer(player);
                playerView.setErrorMessageProvider(new PlaybackErrorMessageProvider(this));
                playerView.setKeepScreenOn(true);
                // FILL stretches the video to the view and ignores the aspect ratio.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                player.setMediaItems(mediaItems);
                player.prepare();
                playerView.post(new ScheduledCallback(6, this));
            }

            // Store the stream in the history: run on the io scheduler, observe on the main thread
            Completable historyInsert = viewModel.repository.dataSource.addToHistory(stream);
            // The history insert runs on the io scheduler and its errors are ignored by the empty
            // consumer; the disposable lives in the view model's group, not the view's lifecycle.
            Disposable observer = historyInsert.subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
                    .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
            viewModel.disposables.add(observer);

            LiveStream shownStream = channelAdapter.getStream(index);
            channelDetailsLayout.setVisibility(View.GONE);
            // Removing the previous hide task before a new one is created leaves at most one
            // pending hide.
            handler.removeCallbacks(hideDetailsTask);
            handler.removeCallbacks(null);

            // One-based and zero-padded to three digits: index 4 shows "005 |", while index 1233
            // shows "1234 |" with no truncation.
            channelNumberView.setText(String.format(Locale.ENGLISH, "%03d |", index + 1));
            channelNameView.setText(shownStream.getStreamDisplayName());
            channelGroupView.setText(categoryAdapter.getLiveCategory(selectedCategoryIndex).getCategoryName());

            Glide.with(requireContext()).load(shownStream.getStreamIcon())
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .into(channelImageView);

            channelDetailsLayout.setVisibility(View.VISIBLE);
            hideDetailsTask = new LiveUiTask(this, 1);

            // Cleared first so the previous channel's EPG text does not stay on screen when this
            // channel has no matching entry.
            epgNowView.setText("");
            epgNextView.setText("");
            programTimeView.setText("");
            epgInfoLayout.setVisibility(View.GONE);

            if (shownStream.epgChannelId != null && !shownStream.epgChannelId.isEmpty()) {
                if (viewModel.epgByChannel != null && !viewModel.epgByChannel.isEmpty()) {
                    List<EpgProgram> epgPrograms = viewModel.getEpgForChannel(shownStream.epgChannelId);

                    if (!epgPrograms.isEmpty()) {
                        EpgProgram currentProgram = null, nextProgram = null;
                        // EPG timestamps are in epoch seconds, so the clock is divided down to
                        // match.
                        long currentTime = System.currentTimeMillis() / 1000;

                        // The current program is the last entry with start ≤ now < stop. The next
                        // program is the first later-starting entry after a current one was found.
                        // With entries 10:00–11:00, 11:00–12:00 and 12:00–13:00 and a time of
                        // 11:30, the second is current and the third is next. If no entry covers
                        // now, next stays empty.
                        for (EpgProgram program : epgPrograms) {
                            if (program.startTimestamp <= currentTime && program.stopTimestamp > currentTime) {
                                currentProgram = program;
                            } else if (program.startTimestamp > currentTime && currentProgram != null) {
                                nextProgram = program;
                                break;
                            }
                        }

                        if (currentProgram != null) {
                            String startTime = formatEpgTime(String.valueOf(currentProgram.startTimestamp));
                            String endTime = formatEpgTime(String.valueOf(currentProgram.stopTimestamp));

                            epgNowView.setText(currentProgram.title);
                            programTimeView.setText(startTime + " - " + endTime);
                            epgInfoLayout.setVisibility(View.VISIBLE);
                        }

                        if (nextProgram != null) {
                            epgNextView.setText(nextProgram.title);
                        }
                    }
                }
            }

            // After 8 seconds the details are hidden. The menu closes and focus returns to the
            // root view, so digit keys start a fresh number.
            handler.postDelayed(hideDetailsTask, 8000);
            menuLayout.setVisibility(View.GONE);
            rootView.requestFocus();
            typedChannelNumber = "";

            // A selection made from search results closes the search and reloads the list for the
            // stream's own category.
            if (channelSearchView.getVisibility() == View.VISIBLE) {
                hideSearch();
                loadChannels(stream.getCategoryId().toString());
            }
        }
    }

    /**
     * Does nothing when no player exists. It saves the track selection before release, then clears
     * the player and media items so playChannel starts from scratch.
     */
    public final void releasePlayer() {
        if (player != null) {
            trackSelectionParameters = player.getTrackSelectionParameters();
            player.release();
            player = null;
            mediaItems = Collections.emptyList();
        }
    }

    /**
     * Focuses the channel list at the last played position when it has items; otherwise it falls
     * back to the category list at the selected category.
     */
    public final void showMenu() {
        channelDetailsLayout.setVisibility(View.GONE);
        handler.removeCallbacks(hideDetailsTask);
        menuLayout.setVisibility(View.VISIBLE);

        if (channelAdapter != null && channelAdapter.getCount() > 0) {
            channelList.requestFocus();
            channelList.setSelection(lastChannelPosition);
            channelList.smoothScrollToPosition(lastChannelPosition);
        } else {
            packageList.requestFocus();
            packageList.setSelection(selectedCategoryIndex);
        }
    }

    public final boolean isChannelMenuVisible() {
        return menuLayout.getVisibility() == View.VISIBLE;
    }

    public final void showKeyboard(View searchEditText) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 requests the keyboard with no implicit or forced behaviour.
        if (imm != null) imm.showSoftInput(searchEditText, 0);
    }

    /**
     * Clears the query and hides the search box, and shows the category list that search replaced.
     */
    public final void hideSearch() {
        channelSearchView.setVisibility(View.GONE);
        searchEditText.setText("");
        channelSearchView.clearFocus();
        packageList.setVisibility(View.VISIBLE);
    }

    /**
     * Id "-1" loads favourite streams, "-2" loads up to the configured number of recently watched
     * streams, and any other id goes to loadCategoryStreams. The two special queries run on io and
     * deliver results on the main thread, with errors going to the silent callback.
     */
    public final void loadChannels(String categoryId) {
        if (categoryId.equals("-1")) {
            // All streams
            SubscriptionGroup disposables = viewModel.disposables;
            Maybe source = viewModel.repository.dataSource.getFavouriteLiveStreams();
            Maybe subscribed = source.subscribeOn(Schedulers.io());
            Scheduler mainScheduler = RxSchedulers.mainThread();
            LiveDataConsumer onResult = new LiveDataConsumer(viewModel, 10);
            SilentErrorCallback onError = new SilentErrorCallback(1);
            CallbackObserver observer = new CallbackObserver(onResult, 1, onError);
            try {
                subscribed.subscribe(new MaybeObserveOnObserver(observer, mainScheduler));
            } catch (NullPointerException e) {
                // A NullPointerException is rethrown unchanged; any other failure during
                // subscription is wrapped and rethrown.
                throw e;
            } catch (Throwable e) {
                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
            }
            disposables.add(observer);
        } else if (categoryId.equals("-2")) {
            // Recently watched streams
            int liveStreamHistoryLimit = NativeConfig.getInstance().getLiveStreamHistoryLimit();
            SubscriptionGroup disposables = viewModel.disposables;
            Maybe source = viewModel.repository.dataSource.getHistoryStreams(liveStreamHistoryLimit);
            Maybe subscribed = source.subscribeOn(Schedulers.io());
            Scheduler mainScheduler = RxSchedulers.mainThread();
            LiveDataConsumer onResult = new LiveDataConsumer(viewModel, 7);
            SilentErrorCallback onError = new SilentErrorCallback(1);
            CallbackObserver observer = new CallbackObserver(onResult, 1, onError);
            try {
                subscribed.subscribe(new MaybeObserveOnObserver(observer, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
            }
            disposables.add(observer);
        } else {
            viewModel.loadCategoryStreams(categoryId);
        }

        // Existing observers are removed first so repeated calls do not stack several observers
        // that each fire on one update.
        viewModel.streamsData.removeObservers(getViewLifecycleOwner());
        viewModel.streamsData.observe(getViewLifecycleOwner(), new LiveListObserver(this, 2));
    }

    /**
     * Ends reorder mode. With saveOrder false or no move in progress, it reloads the stored order
     * and reports a cancel.
     */
    public final void saveCategoryOrder(boolean saveOrder) {
        isReordering = false;
        int fromIndex = movingCategoryIndex;
        movingCategoryIndex = -1;

        if (!saveOrder || fromIndex < 0) {
            viewModel.loadStoredCategories();
            showToast("Move cancelled");
            return;
        }

        // An empty adapter list becomes null, in which case nothing is saved and no toast is
        // shown, though reorder mode has already ended.
        List<LiveCategory> categories = categoryAdapter.items.isEmpty() ? null : categoryAdapter.items;

        if (categories != null && !categories.isEmpty()) {
            movingCategoryId = categories.get(fromIndex).getId();

            // Sort positions are written one-based: the category at position 0 is stored as "1",
            // the next as "2", and so on.
            for (int i = 0; i < categories.size(); i++) {
                viewModel.repository.saveSortOrder(categories.get(i).getId(), "item_group_live_category", String.valueOf(i + 1));
            }

            handler.postDelayed(new LiveUiTask(this, 6), 800);

            // The moved category's position becomes the selected category only when it is still in
            // range.
            if (fromIndex < categories.size()) {
                selectedCategoryIndex = fromIndex;
            }

            showToast("Category order saved");
        }
    }

    /**
     * Turns an epoch-seconds string into 24-hour HH:mm, using the time zone saved in preferences
     * or the device default. For example, "3600" in UTC gives "01:00", and a non-numeric string
     * throws NumberFormatException.
     */
    public final String formatEpgTime(String timestamp) {
        SimpleDateFormat sdf;

        sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

        String timeZoneId = viewModel.repository.preferences.getTimeZone();
        if (timeZoneId != null) {
            sdf.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        }

        return sdf.format(new Date(Long.parseLong(timestamp) * 1000));
    }

    /**
     * Hides the guide container, removes the guide child fragment if one is attached, and clears
     * the reference.
     */
    public final void hideEpgGuide() {
        if (epgGuideContainer != null) epgGuideContainer.setVisibility(View.GONE);

        if (epgGuideFragment != null) {
            getChildFragmentManager().beginTransaction().remove(epgGuideFragment).commit();
            epgGuideFragment = null;
        }
    }

    /**
     * Does nothing without a player or without a current item that has a URI. Otherwise it stops
     * playback and swaps in the same item with the new MIME type; setMediaItem resets the position
     * to the item's default before prepare.
     */
    public static void reloadWithMimeType(LiveFragment fragment, String mimeType) {
        Player player = fragment.player;
        if (player == null) return;
        MediaItem current = player.getCurrentMediaItem();
        if (current == null || current.localConfiguration == null) return;

        fragment.player.stop();
        fragment.player.setMediaItem(current.buildUpon().setMimeType(mimeType).build());
        fragment.player.prepare();
    }
}
