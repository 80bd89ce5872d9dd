package app.ui.binding;

import android.view.View;

/** Binds fragment_channel_settings: ChannelSettingsFragment reads its views by id. */
public final class ChannelSettingsBinding extends PlainBinding {

    public ChannelSettingsBinding(View root) {
        super(root);
        root.setTag(null);
        setRootTag(root);
    }
}
