// Stand-in for Lottie's LottieResult (value only) under another package
package animation;

public final class LottieResult {
    public final Object value;

    public LottieResult(Object value) {
        this.value = value;
    }
}
