/*
 * Application-level provider whose get() builds a new InjectorBuilder for one activity, sharing
 * this provider's AppComponent. The slot index set at construction maps to a builder index through
 * the switch below, and the two numberings differ. For example, slot 1 yields builder index 15,
 * the YouTube player. Slot 2 yields index 9, the settings screen, whose injector wraps the
 * component in a SettingsActivityComponent. Because each get() returns a fresh builder, one
 * caller's setTarget never affects another's.
 */
package app.injection;

import javax.inject.Provider;

public final class SwitchProvider implements Provider {

    public SwitchProvider(AppComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    private Object getContinueWatchingActivityBuilder() {
        return new InjectorBuilder(0, this.component);
    }

    private Object getYouTubePlayerActivityBuilder() {
        return new InjectorBuilder(15, this.component);
    }

    private Object getSettingsActivityBuilder() {
        return new InjectorBuilder(9, this.component);
    }

    private Object getHomeActivityBuilder() {
        return new InjectorBuilder(2, this.component);
    }

    private Object getIntroActivityBuilder() {
        return new InjectorBuilder(3, this.component);
    }

    private Object getSeriesActivityBuilder() {
        return new InjectorBuilder(7, this.component);
    }

    private Object getSeriesInfoActivityBuilder() {
        return new InjectorBuilder(8, this.component);
    }

    private Object getMoviesActivityBuilder() {
        return new InjectorBuilder(6, this.component);
    }

    private Object getMovieInfoActivityBuilder() {
        return new InjectorBuilder(5, this.component);
    }

    private Object getVodActivityBuilder() {
        return new InjectorBuilder(14, this.component);
    }

    private Object getLiveActivityBuilder() {
        return new InjectorBuilder(4, this.component);
    }

    private Object getFavouriteActivityBuilder() {
        return new InjectorBuilder(1, this.component);
    }

    @Override
    public final Object get() {
        // Slots 0 to 10 each pick one screen; 11 and every other value, including negatives, give
        // the favourite-screen builder, index 1. Nothing here checks that a slot matches the
        // AppComponent field it is stored in.
        switch (index) {
            case 0:    return getContinueWatchingActivityBuilder();
            case 1:    return getYouTubePlayerActivityBuilder();
            case 2:    return getSettingsActivityBuilder();
            case 3:    return getHomeActivityBuilder();
            case 4:    return getIntroActivityBuilder();
            case 5:    return getSeriesActivityBuilder();
            case 6:    return getSeriesInfoActivityBuilder();
            case 7:    return getMoviesActivityBuilder();
            case 8:    return getMovieInfoActivityBuilder();
            case 9:    return getVodActivityBuilder();
            case 10:    return getLiveActivityBuilder();
            default:    return getFavouriteActivityBuilder();
        }
    }

    public final int index;
    public final AppComponent component;
}
