/*
 * Runnable that defers a call to one of two AdsLambdas.a overloads, picked by mode. Mode 0 passes
 * a media period id with an IOException; any other mode passes an immutable map with a timeline.
 * The payloads stay untyped until run casts them.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

import com.google.common.collect.ImmutableMap;

public final class d_2 implements Runnable {
    public final int s;
    public final Object t;
    public final Object u;
    public final Object v;

    public d_2(final Object t, final Object u, final Object v, final int s) {
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    @Override
    public final void run() {
        switch (this.s) {
            case 0: {
                AdsLambdas.a(this.t, (MediaSource.MediaPeriodId)this.u, (IOException)this.v);
                return;
            }
            default: {
                AdsLambdas.a(this.t, (ImmutableMap)this.u, (Timeline)this.v);
                return;
            }
        }
    }
}
