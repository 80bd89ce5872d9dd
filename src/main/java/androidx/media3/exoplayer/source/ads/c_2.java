/*
 * Runnable that passes an ads media source and a stored listener object to one of two static
 * handlers in AdsLambdas: b for mode 0, and e for any other mode.
 */
package androidx.media3.exoplayer.source.ads;

public final class c_2 implements Runnable {
    public final int s;
    public final AdsMediaSource t;
    public final Object u;

    public c_2(final AdsMediaSource source, final Object listener, final int s) {
        this.s = s;
        this.t = source;
        this.u = listener;
    }

    @Override
    public final void run() {
        switch (this.s) {
            default: {
                AdsLambdas.e(this.t, this.u);
                return;
            }
            case 0: {
                AdsLambdas.b(this.t, this.u);
                return;
            }
        }
    }
}
