// Stands in for SeriesViewModel's native loaders (library "app"): fetch the URL, call the on…Received callback.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.britetro.falconprotv.ui.series.SeriesViewModel", isInAndroidSdk = false)
public class ShadowSeriesViewModel {

    @RealObject
    private Object realObject;

    @Implementation
    protected void loadSeriesCategoriesData(String url) {
        NativeLibrary.load(realObject, "onSeriesCategoriesDataReceived", url);
    }

    @Implementation
    protected void loadSeriesData(String url) {
        NativeLibrary.load(realObject, "onSeriesDataReceived", url);
    }
}
