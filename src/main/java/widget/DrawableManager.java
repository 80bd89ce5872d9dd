package widget;

import androidx.appcompat.widget.AppCompatDrawableManager;

/** AppCompat's drawable manager under the name the merged helpers use: getInstance = AppCompatDrawableManager.get. */
public final class DrawableManager {

    public static AppCompatDrawableManager getInstance() {
        return AppCompatDrawableManager.get();
    }
}
