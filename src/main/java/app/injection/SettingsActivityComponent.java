/*
 * Holds four ModelProvider instances, one per Settings fragment, each built with this component
 * and its own index. injectMembers maps each fragment class to its provider and wraps the map in a
 * ConsentSettingsHolder, which becomes the activity's fragment injector. It also takes the
 * view-model factory from the app component.
 */
package app.injection;

import app.lottie.cache.ConsentSettingsHolder;
import app.ui.user.UserInfoFragment;

import channel.ChannelSettingsFragment;

import com.britetro.falconprotv.ui.settings.SettingsActivity;
import com.google.common.collect.ImmutableMap;

import player.PlayerSettingsFragment;

import viewmodel.ViewModelFactory;

import vpn.ui.VpnSettingsFragment;

/** The Settings screen's sub-graph: injects SettingsActivity and hands it the injector of its fragments. */
public final class SettingsActivityComponent implements MembersInjector {

    public final AppComponent appComponent;
    public final ModelProvider settingsModuleProvider;
    public final ModelProvider channelModuleProvider;
    public final ModelProvider vodModuleProvider;
    public final ModelProvider playerModuleProvider;

    public SettingsActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.settingsModuleProvider = new ModelProvider(this, 0);
        this.channelModuleProvider = new ModelProvider(this, 1);
        this.vodModuleProvider = new ModelProvider(this, 2);
        this.playerModuleProvider = new ModelProvider(this, 3);
    }

    @Override
    public final void injectMembers(Object instance) {
        SettingsActivity activity = (SettingsActivity) instance;
        // Each fragment class keys the provider made with the matching index in the constructor:
        // UserInfoFragment 0, ChannelSettingsFragment 1, VpnSettingsFragment 2,
        // PlayerSettingsFragment 3.
        ImmutableMap fragmentProviders = ImmutableMap.of(UserInfoFragment.class, settingsModuleProvider, ChannelSettingsFragment.class, channelModuleProvider,
                VpnSettingsFragment.class, vodModuleProvider, PlayerSettingsFragment.class, playerModuleProvider);
        activity.fragmentInjector = new ConsentSettingsHolder(20, fragmentProviders);
        // The factory is read from the app component's provider on every injection, so whether
        // activities share one factory depends on how that provider is built.
        activity.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
    }
}
