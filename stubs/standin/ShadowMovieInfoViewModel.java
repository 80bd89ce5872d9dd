// Stands in for MovieInfoViewModel's native loader (library "app"): fetch the URL, call the on…Received callback.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.britetro.falconprotv.ui.movie_info.MovieInfoViewModel", isInAndroidSdk = false)
public class ShadowMovieInfoViewModel {

    @RealObject
    private Object realObject;

    @Implementation
    protected void loadMovieInfoData(String url) {
        NativeLibrary.load(realObject, "onMovieInfoDataReceived", url);
    }
}
