// Stands in for IntroViewModel's native loaders (library "app"): fetch the URL, call the on…Received callback.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.britetro.falconprotv.ui.intro.IntroViewModel", isInAndroidSdk = false)
public class ShadowIntroViewModel {

    @RealObject
    private Object realObject;

    @Implementation
    protected void loadAllMoviesNative(String url) {
        NativeLibrary.load(realObject, "onAllMoviesReceived", url);
    }

    @Implementation
    protected void loadAllSeriesNative(String url) {
        NativeLibrary.load(realObject, "onAllSeriesReceived", url);
    }

    @Implementation
    protected void loadMovieCategoriesNative(String url) {
        NativeLibrary.load(realObject, "onMovieCategoriesReceived", url);
    }

    @Implementation
    protected void loadSeriesCategoriesNative(String url) {
        NativeLibrary.load(realObject, "onSeriesCategoriesReceived", url);
    }

    @Implementation
    protected void loadActivation(String url) {
        NativeLibrary.load(realObject, "onActivationDataReceived", url);
    }
}
