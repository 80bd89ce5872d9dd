/*
 * Maps a player error to the text shown in the player's error view. It starts from a generic
 * message. Only decoder-initialization causes get a more specific one, picked by whether a codec
 * was found, whether querying decoders failed, and whether a secure decoder was needed.
 */
package com.britetro.falconprotv.ui.live;

import android.util.Pair;

import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.britetro.falconprotv.R;

public final class PlaybackErrorMessageProvider implements ErrorMessageProvider {

    private final LiveFragment fragment;

    public PlaybackErrorMessageProvider(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Pair getErrorMessage(Throwable throwable) {
        // The cast requires a PlaybackException; any other Throwable throws ClassCastException
        // here.
        PlaybackException e = (PlaybackException) throwable;
        String message = fragment.getString(R.string.error_generic);
        Throwable cause = e.getCause();

        // Causes other than DecoderInitializationException keep the generic message.
        if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
            MediaCodecRenderer.DecoderInitializationException ce = (MediaCodecRenderer.DecoderInitializationException) cause;

            // A null codecInfo means no decoder was chosen, so the message explains why; otherwise
            // one was found but failed to start, and its name is shown.
            if (ce.codecInfo == null) {
                if (ce.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                    message = fragment.getString(R.string.error_querying_decoders);
                } else if (ce.secureDecoderRequired) {
                    message = fragment.getString(
                        R.string.error_no_secure_decoder,
                        ce.mimeType
                    );
                } else {
                    message = fragment.getString(
                        R.string.error_no_decoder,
                        ce.mimeType
                    );
                }
            } else {
                message = fragment.getString(
                    R.string.error_instantiating_decoder,
                    ce.codecInfo.name
                );
            }
        }

        // The first element is the error code paired with the message in media3's
        // ErrorMessageProvider contract; it is always 0 here.
        return Pair.create(0, message);
    }
}
