/*
 * Holds application-wide providers as plain public fields: twelve SwitchProvider fields that each
 * hand out an injector builder for one screen, plus four raw providers for shared objects.
 */
package app.injection;

import javax.inject.Provider;

public final class AppComponent {

    public SwitchProvider continueWatchingActivityProvider;
    public SwitchProvider youTubePlayerActivityProvider;
    public SwitchProvider settingsActivityProvider;
    public SwitchProvider homeActivityProvider;
    public SwitchProvider introActivityProvider;
    public SwitchProvider seriesActivityProvider;
    public SwitchProvider seriesInfoActivityProvider;
    public SwitchProvider moviesActivityProvider;
    public SwitchProvider movieInfoActivityProvider;
    public SwitchProvider vodActivityProvider;
    public SwitchProvider liveActivityProvider;
    public SwitchProvider favouriteActivityProvider;
    public Provider contextProvider;
    public Provider gsonProvider;
    public Provider localDataSourceProvider;
    /**
     * Every injector class calls get() on this field once per injection, so it must be assigned
     * before any injection runs.
     */
    public Provider viewModelFactoryProvider;
}
