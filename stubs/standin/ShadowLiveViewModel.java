// Stands in for LiveViewModel's native loaders (library "app"): fetch the URL, call the on…Received callback.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.britetro.falconprotv.ui.live.LiveViewModel", isInAndroidSdk = false)
public class ShadowLiveViewModel {

    @RealObject
    private Object realObject;

    @Implementation
    protected void loadLiveCategoriesData(String url) {
        NativeLibrary.load(realObject, "onLiveCategoriesDataReceived", url);
    }

    @Implementation
    protected void loadLiveData(String url) {
        NativeLibrary.load(realObject, "onLiveDataReceived", url);
    }
}
