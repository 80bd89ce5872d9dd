// Stands in for SeriesInfoViewModel's native loader (library "app"): fetch the URL, call the on…Received callback.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.britetro.falconprotv.ui.series_info.SeriesInfoViewModel", isInAndroidSdk = false)
public class ShadowSeriesInfoViewModel {

    @RealObject
    private Object realObject;

    @Implementation
    protected void loadSeriesInfoData(String url) {
        NativeLibrary.load(realObject, "onSeriesInfoDataReceived", url);
    }
}
