/*
 * Fills the viewModelFactory field of a continue-watching, intro or movies screen, chosen by the
 * slot index from construction, by calling get() on the application component's view-model factory
 * provider. InjectorBuilder indices 0, 3 and 6 create slots 0, 1 and 2.
 */
package app.injection;

import com.britetro.falconprotv.ui.continue_watching.ContinueWatchingActivity;
import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.movies.MoviesActivity;
import viewmodel.ViewModelFactory;

public final class PlaybackStateInjector implements MembersInjector {

    public PlaybackStateInjector(AppComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    private void injectContinueWatchingActivity(Object instance) {
        ((ContinueWatchingActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    private void injectIntroActivity(Object instance) {
        ((IntroActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    private void injectMoviesActivity(Object instance) {
        ((MoviesActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectMembers(Object instance) {
        // Slot 2 and every unmatched index take the movies branch, so the instance must be a
        // MoviesActivity there or the cast throws.
        switch (index) {
            case 0:    injectContinueWatchingActivity(instance); break;
            case 1:    injectIntroActivity(instance); break;
            default:    injectMoviesActivity(instance); break;
        }
    }

    public final int index;
    public final AppComponent component;
}
