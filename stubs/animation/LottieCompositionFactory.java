// Stand-in for Lottie's LottieCompositionFactory under another package; maps onto the real one
package animation;

public final class LottieCompositionFactory {
    public static LottieResult fromJsonInputStreamSync(java.io.InputStream stream, String cacheKey) {
        return new LottieResult(com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey).getValue());
    }

    public static LottieResult fromZipStreamSync(android.content.Context context, java.util.zip.ZipInputStream stream, String cacheKey) {
        return new LottieResult(com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey).getValue());
    }
}
