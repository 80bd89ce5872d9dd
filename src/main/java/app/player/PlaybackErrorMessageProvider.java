/*
 * Turns a playback failure into a user-facing message built from the fragment's string resources.
 * Only a DecoderInitializationException cause gets a specific text. That text depends on whether a
 * decoder was found, whether the decoder lookup itself failed, and whether a secure decoder was
 * required. Every other failure keeps the generic message.
 */
package app.player;

import android.util.Pair;

import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;

import com.britetro.falconprotv.R;

public final class PlaybackErrorMessageProvider implements ErrorMessageProvider<PlaybackException> {
    public final BasePlayerFragment fragment;

    public PlaybackErrorMessageProvider(BasePlayerFragment player) {
        this.fragment = player;
    }

    @Override
    public final Pair<Integer, String> getErrorMessage(PlaybackException throwable) {
        // This default is kept for any cause that is not a decoder initialization failure,
        // including a null cause.
        String errorString = fragment.getString(R.string.error_generic);
        Throwable cause = throwable.getCause();
        if (cause instanceof DecoderInitializationException) {
            DecoderInitializationException decoderInitializationException =
                    (DecoderInitializationException) cause;
            // A null codecInfo means no decoder was selected, so the message says why. Otherwise a
            // decoder was found but failed to start, and its name is reported.
            if (decoderInitializationException.codecInfo == null) {
                if (decoderInitializationException.getCause() instanceof DecoderQueryException) {
                    errorString = fragment.getString(R.string.error_querying_decoders);
                } else if (decoderInitializationException.secureDecoderRequired) {
                    errorString =
                            fragment.getString(
                                    R.string.error_no_secure_decoder,
                                    decoderInitializationException.mimeType);
                } else {
                    errorString =
                            fragment.getString(
                                    R.string.error_no_decoder,
                                    decoderInitializationException.mimeType);
                }
            } else {
                errorString =
                        fragment.getString(
                                R.string.error_instantiating_decoder,
                                decoderInitializationException.codecInfo.name);
            }
        }
        // The integer half of the pair is always 0 here.
        return Pair.create(0, errorString);
    }
}
