package androidx.media3.exoplayer.source.ads;

public final class c_2 implements Runnable {
    public final int s;
    public final AdsMediaSource t;
    public final AdsMediaSource.ComponentListener u;

    public c_2(final AdsMediaSource source, final AdsMediaSource.ComponentListener listener, final int s) {
        this.s = s;
        this.t = source;
        this.u = listener;
    }

    @Override
    public final void run() {
        switch (this.s) {
            default: {
                AdsMediaSource.e(this.t, this.u);
                return;
            }
            case 0: {
                AdsMediaSource.b(this.t, this.u);
                return;
            }
        }
    }
}
