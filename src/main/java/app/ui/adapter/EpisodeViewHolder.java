/*
 * Handles a click on an episode row by recording watch history for the episode and its series,
 * flagging the series through the view model, building a playlist of every episode in the adapter,
 * and then playing the chosen one in the built-in VodActivity, MX Player or VLC according to a
 * stored preference. History for both the episode and the series uses the same
 * check-then-load-or-insert pattern: an existing record is loaded asynchronously on the io
 * scheduler and delivered on the main thread, while a missing one is inserted. Episode ids follow
 * seriesId_S<season>_E<episode> in the history and in the playlist, so the two formats must stay
 * in step.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callback.AppCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Episode;
import com.britetro.falconprotv.data.model.EpisodeWatchHistory;
import com.britetro.falconprotv.data.model.Season;
import com.britetro.falconprotv.data.model.VodItem;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.data.model.series.SeriesInfoResponse;
import com.britetro.falconprotv.ui.series_info.SeriesInfoViewModel;
import com.britetro.falconprotv.ui.vod_exo.VodActivity;

import handlers.SilentErrorCallback;
import app.rx.SubscriptionGroup;
import rx.RxExceptions;
import rx.CallbackObserver;
import rx.MaybeObserveOnObserver;
import repository.WatchHistoryRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import series.LastEpisodeRecorder;
import series.SeriesInfoFragment;
import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Maybe;

import util.AppUtils;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener
{
    public final TextView nameView;
    public final TextView numberView;
    public final ImageView posterView;
    public final ProgressBar progressBar;

    /**
     * Back-reference used on click to reach the host fragment and its episode list.
     */
    public final EpisodeAdapter adapter;

    public EpisodeViewHolder(EpisodeAdapter episodeAdapter, View itemView) {
        super( itemView );

        this.adapter = episodeAdapter;
        this.nameView = itemView.findViewById( R.id.trend_name );
        this.numberView = itemView.findViewById( R.id.trend_number );
        this.posterView = itemView.findViewById( R.id.iv_poster );
        this.progressBar = itemView.findViewById( R.id.episode_progress );

        itemView.setOnClickListener( this );
        // Kind 0 tells FocusHighlighter to cast this holder to EpisodeViewHolder and to select
        // nameView while the row has focus.
        itemView.setOnFocusChangeListener( new FocusHighlighter( 0, this ));
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesFragment = this.adapter.host;
        if ( seriesFragment != null ) {
            // -1 means the holder is no longer tied to an adapter position, for example during
            // removal, so the click is ignored.
            int position = this.getAdapterPosition();
            if ( position != -1 ) {
                ArrayList<VodItem> vodItems = new ArrayList<>();
                int selectedSeason = seriesFragment.seasonIndex;
                int seasonId;
                // Falls back to season id 1 when seasonIndex is outside the seasons list, for
                // example -1 or an index equal to the list size.
                if ( selectedSeason >= 0 && selectedSeason < seriesFragment.seriesInfo.getSeasons().size() ) {
                    seasonId = ( (Season) seriesFragment.seriesInfo.getSeasons().get( seriesFragment.seasonIndex ) ).getId();
                } else {
                    seasonId = 1;
                }

                // Looked up through the fragment's adapter with bounds checking; a null result
                // skips history and playback entirely.
                Episode episode = seriesFragment.adapter.getEpisode( position );
                if ( episode != null ) {
                    /* ─────────────────── Episode history ─────────────────── */
                    SeriesInfoViewModel viewModel = seriesFragment.viewModel;
                    String seriesId = seriesFragment.seriesId;
                    // For series 42, season 3 and episode 7 this yields 42_S3_E7.
                    String episodeIdForRepo = seriesId + "_S" + seasonId + "_E" + episode.getEpisodeNum();
                    WatchHistoryRepository repository = viewModel.repository;
                    // A synchronous existence check decides between loading the stored record and
                    // inserting a fresh one.
                    if ( repository.dao.hasEpisodeHistory( episodeIdForRepo ) ) {
                        SubscriptionGroup disposables = viewModel.disposables;
                        Maybe source = repository.dao.getEpisodeHistory( episodeIdForRepo );
                        // The query runs on the io scheduler, and MaybeObserveOnObserver hands the
                        // result to the main thread, where the AppCallback built with the view
                        // model receives it and SilentErrorCallback receives any error.
                        Maybe subscribed = source.subscribeOn( Schedulers.io() );
                        Scheduler observeScheduler = RxSchedulers.mainThread();
                        AppCallback onResult = new AppCallback( 28, viewModel );
                        SilentErrorCallback onError = new SilentErrorCallback( 1 );
                        CallbackObserver observer = new CallbackObserver( onResult, 1, onError );
                        try {
                            subscribed.subscribe( new MaybeObserveOnObserver( observer, observeScheduler ) );
                        } catch ( NullPointerException e ) {
                            // A NullPointerException is rethrown unchanged; any other failure
                            // during subscribe is wrapped with the message subscribeActual failed.
                            throw e;
                        } catch ( Throwable e ) {
                            throw RxExceptions.wrapFailure( e, "subscribeActual failed", e );
                        }
                        // Adding the observer to the view model's group ties the disposal of this
                        // subscription to that group.
                        disposables.add( observer );
                    } else {
                        // The new record stores the season id as text, zero for the int and long
                        // fields that follow it, and the current time in milliseconds.
                        repository.insertEpisodeHistory( new EpisodeWatchHistory( episodeIdForRepo, seriesId, String.valueOf( seasonId ), 0, 0L, System.currentTimeMillis() ) );
                    }

                    /* ─────────────────── Series history ─────────────────── */
                    SeriesInfoViewModel historyViewModel = seriesFragment.viewModel;
                    SeriesInfoResponse series = seriesFragment.seriesInfo;
                    String seriesIdForHist = seriesFragment.seriesId;
                    WatchHistoryRepository historyRepository = historyViewModel.repository;

                    // The first backdrop URL is used, or an empty string when the list is null or
                    // empty.
                    List<String> backdrop = series.getInfo().getBackdrop();
                    String backdropUrl;
                    if ( backdrop != null && !series.getInfo().getBackdrop().isEmpty() ) {
                        backdropUrl = series.getInfo().getBackdrop().get( 0 );
                    } else {
                        backdropUrl = "";
                    }
                    // Missing text fields become empty strings, so the inserted WatchHistory holds
                    // no nulls for them.
                    String categoryId = series.getInfo().getCatid() != null ? series.getInfo().getCatid() : "";
                    // Built the same way as the episode history id, so the series record points at
                    // the episode just opened.
                    String lastEpisodeId = seriesIdForHist + "_S" + seasonId + "_E" + episode.getEpisodeNum();

                    // Series records are keyed by the series id plus the group tag
                    // item_group_series_stream.
                    if ( historyRepository.dao.hasWatchHistory( seriesIdForHist, "item_group_series_stream" ) ) {
                        SubscriptionGroup historyDisposables = historyViewModel.disposables;
                        Maybe historySource = historyRepository.dao.getWatchHistory( seriesIdForHist, "item_group_series_stream" );
                        Maybe historySubscribed = historySource.subscribeOn( Schedulers.io() );
                        Scheduler historyScheduler = RxSchedulers.mainThread();
                        // LastEpisodeRecorder receives the existing series record on the main
                        // thread, together with the new last-episode id, the season and the
                        // episode.
                        LastEpisodeRecorder onHistory = new LastEpisodeRecorder( historyViewModel, lastEpisodeId, seasonId, episode );
                        SilentErrorCallback onHistoryError = new SilentErrorCallback( 1 );
                        CallbackObserver historyObserver = new CallbackObserver( onHistory, 1, onHistoryError );
                        try {
                            historySubscribed.subscribe( new MaybeObserveOnObserver( historyObserver, historyScheduler ) );
                        } catch ( NullPointerException e ) {
                            throw e;
                        } catch ( Throwable e ) {
                            throw RxExceptions.wrapFailure( e, "subscribeActual failed", e );
                        }
                        historyDisposables.add( historyObserver );
                    } else {
                        // With no record yet, one is built from the series info with the series
                        // group tag and the current time, and then the last-episode fields are set
                        // with content position 0.
                        WatchHistory history = new WatchHistory( seriesIdForHist,
                                series.getInfo().getTitle() != null ? series.getInfo().getTitle() : "", categoryId, backdropUrl,
                                series.getInfo().getIcon() != null ? series.getInfo().getIcon() : "",
                                series.getInfo().getRating() != null ? series.getInfo().getRating() : "",
                                series.getInfo().getGenre() != null ? series.getInfo().getGenre() : "",
                                "item_group_series_stream", 0, System.currentTimeMillis() );
                        history.setLastEpisodeId( lastEpisodeId );
                        history.setSeasonId( String.valueOf( seasonId ) );
                        history.setEpisodeNum( episode.getEpisodeNum() );
                        history.setContentPosition( 0L );
                        historyRepository.insertWatchHistory( history );
                    }

                    // Mark the series as watched
                    seriesFragment.viewModel.loadItemSettings(
                            seriesFragment.seriesId,
                            "item_group_series_stream",
                            "item_type_series_watched",
                            "item_action_true"
                    );

                    // Build playlist from the adapter's episodes
                    for ( Episode ep : (List<Episode>) seriesFragment.adapter.episodes ) {
                        // Every episode in the adapter becomes a playlist entry with an id in the
                        // same format as the history ids, so the playlist index equals the adapter
                        // position.
                        String episodeIdForPlayer = seriesFragment.seriesId + "_S" + seasonId + "_E" + ep.getEpisodeNum();
                        vodItems.add( new VodItem( Uri.parse( ep.getStreamUrl() ), ep.getEpisodeName(), episodeIdForPlayer ) );
                    }

                    // Selected player: 0 built-in, 1 MX Player, otherwise VLC
                    int playerIdentifier = seriesFragment.viewModel.repository.preferences.getPlayerType();

                    // Only the built-in player receives the whole playlist; the external players
                    // get just the clicked episode's stream URL.
                    if ( playerIdentifier == 0 ) {

                        Intent intentObj = new Intent( seriesFragment.requireContext(), VodActivity.class );
                        intentObj.putExtra( "stream_items", vodItems );
                        // Index into stream_items of the clicked episode, valid because the
                        // playlist was built in adapter order.
                        intentObj.putExtra( "stream_position", position );
                        intentObj.putExtra( "selected_item_type", "item_type_episode_position" );
                        seriesFragment.startActivity( intentObj, null );

                    } else if ( playerIdentifier == 1 ) {

                        PackageManager packageManager = seriesFragment.requireContext().getPackageManager();
                        try {
                            // Probing the package throws NameNotFoundException when MX Player is
                            // absent; the user is then sent to its store page and playback is
                            // abandoned.
                            packageManager.getPackageInfo( "com.mxtech.videoplayer.ad", 1 );
                        } catch ( PackageManager.NameNotFoundException ignored ) {
                            AppUtils.openStorePage( seriesFragment.requireActivity(), "com.mxtech.videoplayer.ad" );
                            return;
                        }
                        // Looked up again by the same position as the episode used above.
                        Episode ep = seriesFragment.adapter.getEpisode( position );
                        Context context = seriesFragment.requireActivity();
                        Uri uri = Uri.parse( ep.streamUrl );
                        Intent intentObjX = new Intent( "android.intent.action.VIEW" );
                        // The stream is declared as HLS (application/x-mpegURL), and the intent is
                        // pinned to the MX Player package.
                        intentObjX.setDataAndType( uri, "application/x-mpegURL" );
                        intentObjX.setPackage( "com.mxtech.videoplayer.ad" );
                        context.startActivity( intentObjX );

                    } else {
                        // Any other player value takes the VLC path, with the same install check
                        // and store fallback as MX Player.
                        PackageManager packageManager = seriesFragment.requireContext().getPackageManager();
                        try {
                            packageManager.getPackageInfo( "org.videolan.vlc", 1 );
                        } catch ( PackageManager.NameNotFoundException ignored ) {
                            AppUtils.openStorePage( seriesFragment.requireActivity(), "org.videolan.vlc" );
                            return;
                        }
                        Episode ep = seriesFragment.adapter.getEpisode( position );

                        Uri uri = Uri.parse( ep.streamUrl );
                        AppUtils.playInVlc( seriesFragment.requireActivity(), uri );
                    }
                }
            }
        }
    }
}
