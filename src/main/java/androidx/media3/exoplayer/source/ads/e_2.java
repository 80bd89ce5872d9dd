/*
 * Runnable that defers one AdsLambdas call chosen by mode. Mode 0 passes a media period id to b,
 * and mode 1 passes an ad playback state to a with a null third argument. Any other mode passes a
 * timeline to c, with the target cast to AdsMediaSource.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public final class e_2 implements Runnable {
    public final int s;
    public final Object t;
    public final Object u;

    public e_2(final Object t, final int s, final Object u) {
        this.s = s;
        this.t = t;
        this.u = u;
    }

    @Override
    public final void run() {
        switch (this.s) {
            default: {
                AdsLambdas.c((AdsMediaSource)this.t, (Timeline)this.u);
                return;
            }
            case 1: {
                AdsLambdas.a(this.t, (AdPlaybackState)this.u, null);
                return;
            }
            case 0: {
                AdsLambdas.b(this.t, (MediaSource.MediaPeriodId)this.u);
                return;
            }
        }
    }
}
