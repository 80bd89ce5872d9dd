/*
 * Reacts to player events for the live screen: it labels the video by frame size, recovers from
 * errors in tiers, and warns about tracks the device cannot play. Network, HTTP and decoder
 * failures get up to five delayed re-prepares on the current stream. After that, or after a
 * parsing failure, the stream is reloaded with the next entry of LiveFragment.MIME_TYPES. Falling
 * behind the live window just re-prepares at the live edge and resets both counters.
 */
package com.britetro.falconprotv.ui.live;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import com.britetro.falconprotv.R;
import ui.toast.CustomToastView;

/**
 * Player callbacks for LiveFragment, sharing retry state with it through
 * owner.errorRetryCount.
 */
public final class PlaybackListener implements Player.Listener {

    public final LiveFragment owner;
    /**
     * Counts delayed re-prepare attempts for the current format, capped at 5; it is reset whenever
     * the format changes or the live window recovers.
     */
    public int retryCount = 0;

    public PlaybackListener(LiveFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Stays null when there is no player or no video format yet, which hides the label.
        String resolution = null;
        if (owner.player != null) {
            Format format = owner.player.getVideoFormat();
            if (format != null) {
                int width = format.width;
                int height = format.height;

                // Either dimension is enough to reach a tier: 1920x800 is FHD by width, and
                // 1440x1080 is FHD by height.
                if (width >= 3840 || height >= 2160) {
                    resolution = "4K";
                } else if (width >= 1920 || height >= 1080) {
                    resolution = "FHD";
                } else if (width >= 1280 || height >= 720) {
                    resolution = "HD";
                } else {
                    resolution = "SD";
                }
            }
        }

        if (resolution != null) {
            owner.channelResolutionView.setText(resolution);
            owner.channelResolutionView.setVisibility(View.VISIBLE);
        } else {
            owner.channelResolutionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {


        int errorCode = error.errorCode;

        // Seeking to the default position returns to the live edge, and prepare reloads from
        // there; the stream itself is fine, so both counters restart.
        if (errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            owner.player.seekToDefaultPosition();
            owner.player.prepare();
            retryCount = 0;
            owner.errorRetryCount = 0;
            return;
        }

        // On a parsing failure, reload the stream with the next format
        String[] MIME_TYPES = LiveFragment.MIME_TYPES;
        if (errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED ||
                errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED ||
                errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED ||
                errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED) {

            // The counter is incremented before indexing, so reloads use MIME_TYPES[1] and then
            // MIME_TYPES[2]; a third parsing failure matches no later branch and gets no action.
            if (owner.errorRetryCount < 2) {
                owner.errorRetryCount++;
                retryCount = 0;
                LiveFragment.reloadWithMimeType(owner, MIME_TYPES[owner.errorRetryCount]);
                return;
            }
        }

        if (errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED ||
                errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
                errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {

            // Failures one to five each schedule a re-prepare 3000 ms later; the sixth moves on to
            // the format switch below.
            if (retryCount < 5) {
                retryCount++;
                CustomToastView.showToast(
                        owner.getActivity().getApplicationContext(),
                        "Retrying... Attempt " + retryCount + " of 5"
                );
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                () -> {
                                    // The player can be cleared during the 3 s delay, and the
                                    // retry is skipped then.
                                    if (owner.player == null) return;
                                    owner.player.seekToDefaultPosition();
                                    owner.player.prepare();
                                    owner.player.play();
                                },
                                3000L
                        );
            } else {

                // With three formats this allows up to 15 timed retries before the final message;
                // earlier parsing failures use up format switches too.
                if (owner.errorRetryCount < 2) {
                    owner.errorRetryCount++;
                    retryCount = 0;
                    LiveFragment.reloadWithMimeType(owner, MIME_TYPES[owner.errorRetryCount]);
                } else {
                    CustomToastView.showToast(
                            owner.getActivity().getApplicationContext(),
                            "Playback failed after 5 attempts with all formats."
                    );
                }
            }
        }
    }


    @Override
    public void onTracksChanged(Tracks tracks) {
        // Compared by reference, so a repeated Tracks object adds no new warnings; storing it at
        // the end means each new instance warns at most once.
        if (tracks == owner.currentTracks) {
            return;
        }

        // Passing true counts tracks that exceed the device's declared capabilities as playable,
        // so the warning appears only when no video track of any kind is usable.
        if (tracks.containsType(C.TRACK_TYPE_VIDEO)
                && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true)) {
            owner.showToast(owner.getString(R.string.error_unsupported_video));
        }
        if (tracks.containsType(C.TRACK_TYPE_AUDIO)
                && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true)) {
            owner.showToast(owner.getString(R.string.error_unsupported_audio));
        }

        owner.currentTracks = tracks;
    }
}
