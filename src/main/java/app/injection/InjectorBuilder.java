/*
 * Per-screen builder that records the object to be injected and then produces the MembersInjector
 * for it. The index, fixed at construction, selects one of sixteen screen or fragment types in
 * both setTarget and createInjector, so the two switches must stay in step. setTarget must come
 * before createInjector, which otherwise throws. The returned injector is built from the stored
 * component alone; the target is only checked for null and is not passed on. SwitchProvider hands
 * out indices 0 to 9, 14 and 15 with an AppComponent, and ModelProvider hands out 10 to 13 with a
 * SettingsActivityComponent.
 */
package app.injection;

import channel.ChannelSettingsFragment;
import com.britetro.falconprotv.ui.continue_watching.ContinueWatchingActivity;
import com.britetro.falconprotv.ui.favourite.FavouriteActivity;
import com.britetro.falconprotv.ui.home.HomeActivity;
import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.live.LiveActivity;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;
import com.britetro.falconprotv.ui.movies.MoviesActivity;
import com.britetro.falconprotv.ui.series.SeriesActivity;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;
import com.britetro.falconprotv.ui.settings.SettingsActivity;
import com.britetro.falconprotv.ui.vod_exo.VodActivity;
import com.britetro.falconprotv.ui.youtube.YouTubePlayerActivity;
import app.lottie.cache.ConsentSettingsHolder;
import lib.versions.DelegateHolder;
import player.PlayerSettingsFragment;
import app.ui.user.UserInfoFragment;
import vpn.ui.VpnSettingsFragment;

public final class InjectorBuilder {

    /**
     * The component is kept untyped because its runtime type depends on the index: an AppComponent
     * for the activity indices and a SettingsActivityComponent for the settings-fragment indices
     * 10 to 13. A mismatch surfaces as a ClassCastException only when createInjector runs.
     */
    public InjectorBuilder(int i, Object component) {
        this.index = i;
        this.component = component;
    }

    /**
     * Like every create method here, this fails fast with the target's canonical class name when
     * setTarget was never called or was given null. Otherwise it returns an injector sharing the
     * component; for example, index 0 gives PlaybackStateInjector slot 0, which fills
     * ContinueWatchingActivity.
     */
    private MembersInjector createContinueWatchingActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(ContinueWatchingActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new PlaybackStateInjector((AppComponent)component, 0);
        }
    }

    /**
     * The favourite, live, series and VOD screens (indices 1, 4, 7, 14) share ListStateInjector
     * with slots 0 to 3, so the slot numbers here must match that class's switch.
     */
    private MembersInjector createFavouriteActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(FavouriteActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ListStateInjector((AppComponent)component, 0);
        }
    }

    /**
     * The home, movie-info, series-info and YouTube-player screens (indices 2, 5, 8, 15) map to
     * DetailStateInjector slots 0 to 3.
     */
    private MembersInjector createHomeActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(HomeActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DetailStateInjector((AppComponent)component, 0);
        }
    }

    /**
     * The continue-watching, intro and movies screens (indices 0, 3, 6) map to
     * PlaybackStateInjector slots 0 to 2.
     */
    private MembersInjector createIntroActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(IntroActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new PlaybackStateInjector((AppComponent)component, 1);
        }
    }

    private MembersInjector createLiveActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(LiveActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ListStateInjector((AppComponent)component, 1);
        }
    }

    private MembersInjector createMovieInfoActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(MovieInfoActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DetailStateInjector((AppComponent)component, 1);
        }
    }

    private MembersInjector createMoviesActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(MoviesActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new PlaybackStateInjector((AppComponent)component, 2);
        }
    }

    private MembersInjector createSeriesActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(SeriesActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ListStateInjector((AppComponent)component, 2);
        }
    }

    private MembersInjector createSeriesInfoActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(SeriesInfoActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DetailStateInjector((AppComponent)component, 2);
        }
    }

    /**
     * The settings screen gets a new SettingsActivityComponent wrapping the application component
     * rather than a single-field injector. Indices 10 to 13, by contrast, expect a
     * SettingsActivityComponent as their component.
     */
    private MembersInjector createSettingsActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(SettingsActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new SettingsActivityComponent((AppComponent)component);
        }
    }

    /**
     * The player and VPN settings fragments (indices 10 and 13) use ProviderInjector slots 0 and
     * 1, which reach the view-model factory through the settings component's appComponent.
     */
    private MembersInjector createPlayerSettingsFragmentInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(PlayerSettingsFragment.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ProviderInjector((SettingsActivityComponent)component, 0);
        }
    }

    /**
     * The user-info and channel-settings fragments (indices 11 and 12) get DelegateHolder and
     * ConsentSettingsHolder instances, each passed the value 26 together with the settings
     * component.
     */
    private MembersInjector createUserInfoFragmentInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(UserInfoFragment.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DelegateHolder(26, (SettingsActivityComponent)component);
        }
    }

    private MembersInjector createChannelSettingsFragmentInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(ChannelSettingsFragment.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ConsentSettingsHolder(26, (SettingsActivityComponent)component);
        }
    }

    private MembersInjector createVpnSettingsFragmentInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(VpnSettingsFragment.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ProviderInjector((SettingsActivityComponent)component, 1);
        }
    }

    private MembersInjector createVodActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(VodActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ListStateInjector((AppComponent)component, 3);
        }
    }

    private MembersInjector createYouTubePlayerActivityInjector() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(YouTubePlayerActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DetailStateInjector((AppComponent)component, 3);
        }
    }

    /**
     * Dispatches on the index fixed at construction. Indices 0 to 14 select their own screen, and
     * 15 or any other value, including negatives, falls to the YouTube player branch.
     */
    public final MembersInjector createInjector() {
        switch (index) {
            case 0:    return createContinueWatchingActivityInjector();
            case 1:    return createFavouriteActivityInjector();
            case 2:    return createHomeActivityInjector();
            case 3:    return createIntroActivityInjector();
            case 4:    return createLiveActivityInjector();
            case 5:    return createMovieInfoActivityInjector();
            case 6:    return createMoviesActivityInjector();
            case 7:    return createSeriesActivityInjector();
            case 8:    return createSeriesInfoActivityInjector();
            case 9:    return createSettingsActivityInjector();
            case 10:    return createPlayerSettingsFragmentInjector();
            case 11:    return createUserInfoFragmentInjector();
            case 12:    return createChannelSettingsFragmentInjector();
            case 13:    return createVpnSettingsFragmentInjector();
            case 14:    return createVodActivityInjector();
            default:    return createYouTubePlayerActivityInjector();
        }
    }

    /**
     * Casts the argument to the screen type for the index before storing it, so a target of the
     * wrong type throws ClassCastException here rather than during injection. A null passes the
     * cast but makes createInjector throw.
     */
    public final void setTarget(Object target) {
        switch (index) {
            case 0:
               this.target = (ContinueWatchingActivity) target; break;
            case 1:    this.target = (FavouriteActivity) target; break;
            case 2:    this.target = (HomeActivity) target; break;
            case 3:    this.target = (IntroActivity) target; break;
            case 4:    this.target = (LiveActivity) target; break;
            case 5:    this.target = (MovieInfoActivity) target; break;
            case 6:    this.target = (MoviesActivity) target; break;
            case 7:    this.target = (SeriesActivity) target; break;
            case 8:    this.target = (SeriesInfoActivity) target; break;
            case 9:    this.target = (SettingsActivity) target; break;
            case 10:    this.target = (PlayerSettingsFragment) target; break;
            case 11:    this.target = (UserInfoFragment) target; break;
            case 12:    this.target = (ChannelSettingsFragment) target; break;
            case 13:    this.target = (VpnSettingsFragment) target; break;
            case 14:    this.target = (VodActivity) target; break;
            default:    this.target = (YouTubePlayerActivity) target; break;
        }
    }

    /**
     * Read only by the create methods for a null check; because it is held as Object, the casts in
     * setTarget are the only type check.
     */
    public Object target;
    public final int index;
    public final Object component;
}
