// Stands in for Lottie's LottieCompositionFactory asset loading under the name the code uses.
package animation;

public final class CompositionFactory {
    public static java.util.HashMap taskCache = new java.util.HashMap();

    /** LottieAnimationView keeps its cacheComposition flag private; it is true unless the app turns it off. */
    public static boolean cacheComposition(android.view.View view) {
        return true;
    }

    public static Object loadAsset(android.content.Context context, String fileName, String cacheKey) {
        return null;
    }
}
