/*
 * Forwards most calls straight to media3 library defaults. Format merging goes to the default
 * manifest merger, debug surfaces go to the no-op provider, and tracker creation builds a fresh
 * DefaultHlsPlaylistTracker from the given arguments. Cache keys and component creation go to
 * helper calls. The only state is the immutable role, so one instance can be handed to each
 * interface it implements. The static getMediaFormat stands apart and reads a MediaParser track's
 * format.
 */
package app.media;

import android.media.MediaFormat;
import android.media.MediaParser;
import android.view.SurfaceView;

import com.google.firebase.components.ComponentContainer;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.google.firebase.components.ComponentFactory;
import com.google.common.base.Supplier;

import app.components.AbtRegistrar;

/**
 * One class serves several single-method interfaces. Only getGainFactorAt and invoke depend on
 * role, and every other method ignores it.
 */
public final class MediaComponentAdapter implements ComponentFactory, DebugViewProvider, ListenerSet.Event, DefaultGainProvider.FadeProvider, CacheKeyFactory, HlsPlaylistTracker.Factory, BundledChunkExtractor.ManifestFormatMerger {
    /**
     * Set once in the constructor, this picks the fade curve in getGainFactorAt and the listener
     * callback in invoke; unlisted values take each switch's default branch.
     */
    public final int role;

    public MediaComponentAdapter(final int role) {
        this.role = role;
    }

    /**
     * Delegates unchanged to the library's default merger, so formats are merged exactly as the
     * default would merge them.
     */
    @Override
    public final Format merge(final Format format, final Format format2) {
        return BundledChunkExtractor.ManifestFormatMerger.DEFAULT.merge(format, format2);
    }

    /**
     * Answers as DebugViewProvider.NONE does for the requested width and height.
     */
    @Override
    public final SurfaceView getDebugPreviewSurfaceView(final int n, final int n2) {
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(n, n2);
    }

    /**
     * Builds a new DefaultHlsPlaylistTracker on every call and passes all five arguments through,
     * so separate calls never share a tracker.
     */
    @Override
    public final HlsPlaylistTracker createTracker(final HlsDataSourceFactory hlsDataSourceFactory, final LoadErrorHandlingPolicy loadErrorHandlingPolicy, final HlsPlaylistParserFactory hlsPlaylistParserFactory, final CmcdConfiguration cmcdConfiguration, final Supplier executorSupplier) {
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, executorSupplier);
    }

    /**
     * Hands the container to AbtRegistrar.a and returns its result.
     */
    @Override
    public final Object create(final ComponentContainer container) {
        return AbtRegistrar.a(container);
    }

    /**
     * Maps role to a library fade curve and evaluates it with both arguments. 11 is linear
     * fade-out, 10 is equal-power fade-in and 9 is equal-power fade-out; any other role, say 7,
     * gets the linear fade-in.
     */
    @Override
    public final float getGainFactorAt(final long n, final long n2) {
        switch (role) {
            default: {
                return DefaultGainProvider.FADE_IN_LINEAR.getGainFactorAt(n, n2);
            }
            case 11: {
                return DefaultGainProvider.FADE_OUT_LINEAR.getGainFactorAt(n, n2);
            }
            case 10: {
                return DefaultGainProvider.FADE_IN_EQUAL_POWER.getGainFactorAt(n, n2);
            }
            case 9: {
                return DefaultGainProvider.FADE_OUT_EQUAL_POWER.getGainFactorAt(n, n2);
            }
        }
    }

    @Override
    public final void invoke(final Object o) {
        // The argument must be the listener type that matches role: 7 for
        // Player.Listener, 18 to 21 for AudioOutput.Listener, any other value for
        // AudioOutputProvider.Listener. A mismatch throws ClassCastException.
        switch (role) {
            default: {
                ((AudioOutputProvider.Listener) o).onFormatSupportChanged();
                return;
            }
            case 21: {
                ((AudioOutput.Listener) o).onOffloadPresentationEnded();
                return;
            }
            case 20: {
                ((AudioOutput.Listener) o).onOffloadDataRequest();
                return;
            }
            case 19: {
                ((AudioOutput.Listener) o).onReleased();
                return;
            }
            case 18: {
                ((AudioOutput.Listener) o).onUnderrun();
                return;
            }
            case 7: {
                ((Player.Listener)o).onRenderedFirstFrame();
                return;
            }
        }
    }

    /**
     * Derives the cache key from the DataSpec by calling a_2.a in the media3 cache package; role
     * plays no part.
     */
    @Override
    public final String buildCacheKey(final DataSpec dataSpec) {
        return androidx.media3.datasource.cache.a_2.a(dataSpec);
    }

    /**
     * Static and independent of role, this reads the track's mediaFormat field
     * directly.
     */
    public static MediaFormat getMediaFormat(final MediaParser.TrackData trackData) {
        return trackData.mediaFormat;
    }
}
