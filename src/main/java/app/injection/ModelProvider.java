/*
 * Provider bound to a SettingsActivityComponent whose get() returns a new InjectorBuilder for one
 * settings fragment. Slot 0 gives builder index 11 (user info), 1 gives 12 (channel settings), 2
 * gives 13 (VPN settings), and any other slot gives 10 (player settings). Each builder receives
 * this provider's component.
 */
package app.injection;

import javax.inject.Provider;

public final class ModelProvider implements Provider {

    public ModelProvider(SettingsActivityComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    private Object getUserInfoFragmentBuilder() {
        return new InjectorBuilder(11, this.component);
    }

    private Object getChannelModuleBuilder() {
        return new InjectorBuilder(12, this.component);
    }

    private Object getVodModuleBuilder() {
        return new InjectorBuilder(13, this.component);
    }

    private Object getPlayerModuleBuilder() {
        return new InjectorBuilder(10, this.component);
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:    return getUserInfoFragmentBuilder();
            case 1:    return getChannelModuleBuilder();
            case 2:    return getVodModuleBuilder();
            default:    return getPlayerModuleBuilder();
        }
    }

    public final int index;
    public final SettingsActivityComponent component;
}
