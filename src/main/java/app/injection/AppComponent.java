package app.injection;

import provider.Provider;

public final class AppComponent {

    public SwitchProvider continueWatchingInjectorProvider;
    public SwitchProvider youTubePlayerInjectorProvider;
    public SwitchProvider settingsInjectorProvider;
    public SwitchProvider homeInjectorProvider;
    public SwitchProvider introInjectorProvider;
    public SwitchProvider seriesInjectorProvider;
    public SwitchProvider seriesInfoInjectorProvider;
    public SwitchProvider moviesInjectorProvider;
    public SwitchProvider movieInfoInjectorProvider;
    public SwitchProvider vodInjectorProvider;
    public SwitchProvider liveInjectorProvider;
    public SwitchProvider favouriteInjectorProvider;
    public Provider applicationProvider;
    public Provider apiServiceProvider;
    public Provider dataManagerProvider;
    public Provider presenterProvider;
}
