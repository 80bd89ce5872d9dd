/*
 * Fills the viewModelFactory field of one of four screen types, chosen by the index fixed at
 * construction, with a fresh get() from the shared component's view-model factory provider.
 * InjectorBuilder creates it with index 0, 1, 2 or 3 for its home, movie-info, series-info and
 * YouTube-player builders.
 */
package app.injection;

import com.britetro.falconprotv.ui.home.HomeActivity;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;
import com.britetro.falconprotv.ui.youtube.YouTubePlayerActivity;
import viewmodel.ViewModelFactory;

public final class DetailStateInjector implements MembersInjector {

    public DetailStateInjector(AppComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    private void injectHomeActivity(Object instance) {
        ((HomeActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    private void injectMovieInfoActivity(Object instance) {
        ((MovieInfoActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    private void injectSeriesInfoActivity(Object instance) {
        ((SeriesInfoActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    private void injectYouTubePlayerActivity(Object instance) {
        ((YouTubePlayerActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectMembers(Object instance) {
        // The instance must match the index's type or the cast throws ClassCastException; index 3
        // and any other value outside 0 to 2 fall to the YouTube player case.
        switch (index) {
            case 0:    injectHomeActivity(instance); break;
            case 1:    injectMovieInfoActivity(instance); break;
            case 2:    injectSeriesInfoActivity(instance); break;
            default:    injectYouTubePlayerActivity(instance); break;
        }
    }

    public final int index;
    public final AppComponent component;
}
