/*
 * Fills the viewModelFactory field of a favourite, live, series or VOD screen, picked by the slot
 * index given at construction. The value is fetched from the application component's view-model
 * factory provider on every call, so that provider decides whether screens share one factory.
 */
package app.injection;

import com.britetro.falconprotv.ui.favourite.FavouriteActivity;
import com.britetro.falconprotv.ui.live.LiveActivity;
import com.britetro.falconprotv.ui.series.SeriesActivity;
import com.britetro.falconprotv.ui.vod_exo.VodActivity;
import viewmodel.ViewModelFactory;

public final class ListStateInjector implements MembersInjector {

    public ListStateInjector(AppComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    private void injectFavouriteActivity(Object instance) {
        ((FavouriteActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    private void injectLiveActivity(Object instance) {
        ((LiveActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    private void injectSeriesActivity(Object instance) {
        ((SeriesActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    private void injectVodActivity(Object instance) {
        ((VodActivity)instance).viewModelFactory =  (ViewModelFactory)component.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectMembers(Object instance) {
        // Slot 3 and any other unmatched index both inject a VodActivity; an instance of another
        // type throws ClassCastException.
        switch (index) {
            case 0:    injectFavouriteActivity(instance); break;
            case 1:    injectLiveActivity(instance); break;
            case 2:    injectSeriesActivity(instance); break;
            default:    injectVodActivity(instance); break;
        }
    }

    public final int index;
    public final AppComponent component;
}
