// Stands in for the private lambdas of media3's AdsMediaSource and ServerSideAdInsertionMediaSource.
package androidx.media3.exoplayer.source.ads;

public final class AdsLambdas {
    public static void b(Object source, Object listener) {
    }

    public static void e(Object source, Object listener) {
    }

    public static void c(Object source, Object timeline) {
    }

    public static void a(Object target, Object first, Object second) {
    }
}
