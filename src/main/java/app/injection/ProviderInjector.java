/*
 * Fills the viewModelFactory field of the player or VPN settings fragment. It reaches the
 * view-model factory provider through the settings component's appComponent field, which it casts
 * to AppComponent.
 */
package app.injection;

import player.PlayerSettingsFragment;
import viewmodel.ViewModelFactory;
import vpn.ui.VpnSettingsFragment;

public final class ProviderInjector implements MembersInjector {

    public ProviderInjector(SettingsActivityComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    private void injectPlayerModule(Object instance) {
        ((PlayerSettingsFragment)instance).viewModelFactory = (ViewModelFactory)((AppComponent)component.appComponent).viewModelFactoryProvider.get();
    }

    private void injectVodModule(Object instance) {
        ((VpnSettingsFragment)instance).viewModelFactory = (ViewModelFactory)((AppComponent)component.appComponent).viewModelFactoryProvider.get();
    }

    @Override
    public final void injectMembers(Object instance) {
        // Slot 0 is the player settings fragment; slot 1 and any other index inject a
        // VpnSettingsFragment.
        switch (index) {
            case 0:    injectPlayerModule(instance); break;
            default:    injectVodModule(instance); break;
        }
    }

    public final int index;
    public final SettingsActivityComponent component;
}
