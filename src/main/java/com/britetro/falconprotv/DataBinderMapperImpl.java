/*
 * Looks up the data binding class for a layout resource id. A static table maps each layout id to
 * its name. getDataBinder checks that the inflated root view's tag reads "layout/" + name + "_0"
 * before it builds the binding for that name. getLayoutId runs the same table backwards from a
 * tag, and convertBrIdToString names the two binding variable ids in BR.
 */
package com.britetro.falconprotv;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentUserInfoBindingImpl;
import app.ui.binding.ChannelSettingsBinding;
import app.ui.binding.ActivityVodBinding;
import app.ui.binding.ActivitySettingsBindingImpl;
import app.ui.binding.MovieInfoBinding;
import app.ui.binding.ActivityMoviesBindingImpl;
import app.ui.binding.ActivityYoutubeBinding;
import app.ui.binding.SeriesInfoBinding;
import app.ui.binding.ActivitySeriesBindingImpl;
import app.ui.binding.FragmentPlayerSettingsBindingImpl;
import app.ui.binding.VpnSettingsBinding;

import databinding.ActivityContinueWatchingBinding;
import databinding.ActivityFavouriteBinding;
import databinding.ActivityHomeBinding;

import databinding.ActivityIntroBinding;
import databinding.ActivityLiveBinding;

/** Maps each bound layout (root tag "layout/NAME_0") to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Sixteen layouts; each name here must also be handled in the switch of getDataBinder, and it
     * is the name the tag check expects inside "layout/NAME_0".
     */
    public static final SparseArray<String> LAYOUTS = new SparseArray<>();
    static {
        LAYOUTS.put(R.layout.activity_intro, "activity_intro");
        LAYOUTS.put(R.layout.activity_home, "activity_home");
        LAYOUTS.put(R.layout.activity_live, "activity_live");
        LAYOUTS.put(R.layout.activity_movies, "activity_movies");
        LAYOUTS.put(R.layout.activity_movie_info, "activity_movie_info");
        LAYOUTS.put(R.layout.activity_series, "activity_series");
        LAYOUTS.put(R.layout.activity_series_info, "activity_series_info");
        LAYOUTS.put(R.layout.activity_vod, "activity_vod");
        LAYOUTS.put(R.layout.activity_favourite, "activity_favourite");
        LAYOUTS.put(R.layout.activity_continue_watching, "activity_continue_watching");
        LAYOUTS.put(R.layout.activity_settings, "activity_settings");
        LAYOUTS.put(R.layout.activity_youtube, "activity_youtube");
        LAYOUTS.put(R.layout.fragment_user_info, "fragment_user_info");
        LAYOUTS.put(R.layout.fragment_vpn_settings, "fragment_vpn_settings");
        LAYOUTS.put(R.layout.fragment_player_settings, "fragment_player_settings");
        LAYOUTS.put(R.layout.fragment_channel_settings, "fragment_channel_settings");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = LAYOUTS.get(layoutId);
        // A layout that is not in the table has no binding here, so null is returned rather than
        // an error.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout whose root tag differs, for example "layout/activity_home_1" or no tag at
        // all, is refused with an exception rather than getting a binding.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (name) {
            case "activity_intro": return new ActivityIntroBinding(view);
            case "activity_home": return new ActivityHomeBinding(view);
            case "activity_live": return new ActivityLiveBinding(view);
            case "activity_movies": return new ActivityMoviesBindingImpl(view);
            case "activity_movie_info": return new MovieInfoBinding(view);
            case "activity_series": return new ActivitySeriesBindingImpl(view);
            case "activity_series_info": return new SeriesInfoBinding(view);
            case "activity_vod": return new ActivityVodBinding(view);
            case "activity_favourite": return new ActivityFavouriteBinding(view);
            case "activity_continue_watching": return new ActivityContinueWatchingBinding(view);
            case "activity_settings": return new ActivitySettingsBindingImpl(view);
            case "activity_youtube": return new ActivityYoutubeBinding(view);
            case "fragment_user_info": return new FragmentUserInfoBindingImpl(view);
            case "fragment_player_settings": return new FragmentPlayerSettingsBindingImpl(view);
            case "fragment_channel_settings": return new ChannelSettingsBinding(view);
            // Fifteen names have their own case, so only "fragment_vpn_settings" reaches the
            // default; a layout added to the table without a case of its own would also land here.
            default: return new VpnSettingsBinding(view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only single-root layouts are handled: an array of one view is passed on, and any other
        // length gives null.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over the table; an unknown tag gives 0 rather than a resource id.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Any id other than viewModel and _all maps to null.
        return id == BR.viewModel ? "viewModel" : id == BR._all ? "_all" : null;
    }
}
