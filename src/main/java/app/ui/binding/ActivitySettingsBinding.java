/*
 * Abstract binding for the settings screen that holds only the background image and gives the base
 * binding no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ActivitySettingsBinding extends databinding.BaseBinding {

    public ActivitySettingsBinding(View root, ImageView backgroundImage) {
        super(null, root, 0);
        this.backgroundImage = backgroundImage;
    }

    @NonNull
    public final ImageView backgroundImage;
}
