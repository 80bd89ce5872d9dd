/*
 * Reacts to player events for the fragment, reading and writing its shared fields. Track changes
 * raise a toast for unsupported audio or video. Parsing errors retry the current item with up to
 * two alternative MIME types before the controller is shown. Pauses and seeks save watch progress.
 */
package app.player;

import androidx.annotation.NonNull;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import com.britetro.falconprotv.R;
import ui.toast.CustomToastView;

@SuppressWarnings("deprecation")
public final class PlayerEventListener implements Player.Listener {
    public final BasePlayerFragment fragment;

    public PlayerEventListener(BasePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTracksChanged(@NonNull Tracks tracks) {
        // This is a reference check: the Tracks object already stored on the fragment is skipped,
        // so its warnings are not shown again.
        if (tracks == fragment.tracks) {
            return;
        }
        if (tracks.containsType(C.TRACK_TYPE_VIDEO)) {
            // Passing true counts tracks that exceed the device's capabilities as supported, so
            // the toast appears only when no track of this type is supported at all.
            if (!tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true)) {
                CustomToastView.showToast(fragment.requireContext(), R.string.error_unsupported_video);
            }
        }
        if (tracks.containsType(C.TRACK_TYPE_AUDIO)) {
            if (!tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true)) {
                CustomToastView.showToast(fragment.requireContext(), R.string.error_unsupported_audio);
            }
        }
        fragment.tracks = tracks;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (error.errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED ||
                error.errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED ||
                error.errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED ||
                error.errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED) {
            // Parsing failed: retry the current item with the next MIME type
            if (fragment.retryCount < 2) {
                // Incrementing before indexing means the retries use mimeTypes[1] and then
                // mimeTypes[2]. On a third parsing error retryCount is already 2, and control
                // falls through to showController.
                fragment.retryCount++;
                String mimeType = BasePlayerFragment.mimeTypes[fragment.retryCount];
                if (fragment.player != null) {
                    MediaItem currentItem = fragment.player.getCurrentMediaItem();
                    // With no current item or no local configuration there is nothing to rebuild,
                    // so the method returns without showing the controller, even though the retry
                    // was counted.
                    if (currentItem == null || currentItem.localConfiguration == null)
                        return;

                    // The player is stopped before the rebuilt item replaces the old one and is
                    // prepared again.
                    fragment.player.stop();
                    MediaItem mediaItem = currentItem.buildUpon().setMimeType(mimeType).build();
                    fragment.player.setMediaItem(mediaItem);
                    fragment.player.prepare();
                }
                return;
            }
        }

        fragment.playerView.showController();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (!isPlaying) {
            if (fragment.player != null) {
                fragment.saveWatchProgress();
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            fragment.saveWatchProgress();
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            fragment.playerView.showController();
        }
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // A null item leaves the previously stored item in place.
        if (mediaItem != null){
            fragment.currentItem = mediaItem;
        }
    }
}
