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

    public InjectorBuilder(int i, Object component) {
        this.index = i;
        this.component = component;
    }

    private MembersInjector createInjectorA() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(ContinueWatchingActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new PlaybackStateInjector((AppComponent)component, 0);
        }
    }

    private MembersInjector createInjectorB() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(FavouriteActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ListStateInjector((AppComponent)component, 0);
        }
    }

    private MembersInjector createInjectorC() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(HomeActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DetailStateInjector((AppComponent)component, 0);
        }
    }

    private MembersInjector createInjectorD() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(IntroActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new PlaybackStateInjector((AppComponent)component, 1);
        }
    }

    private MembersInjector createInjectorE() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(LiveActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ListStateInjector((AppComponent)component, 1);
        }
    }

    private MembersInjector createInjectorF() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(MovieInfoActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DetailStateInjector((AppComponent)component, 1);
        }
    }

    private MembersInjector createInjectorG() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(MoviesActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new PlaybackStateInjector((AppComponent)component, 2);
        }
    }

    private MembersInjector createInjectorH() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(SeriesActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ListStateInjector((AppComponent)component, 2);
        }
    }

    private MembersInjector createInjectorI() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(SeriesInfoActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DetailStateInjector((AppComponent)component, 2);
        }
    }

    private MembersInjector createInjectorJ() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(SettingsActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new SettingsActivityComponent((AppComponent)component);
        }
    }

    private MembersInjector createInjectorK() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(PlayerSettingsFragment.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ProviderInjector((SettingsActivityComponent)component, 0);
        }
    }

    private MembersInjector createInjectorL() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(UserInfoFragment.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DelegateHolder(26, (SettingsActivityComponent)component);
        }
    }

    private MembersInjector createInjectorM() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(ChannelSettingsFragment.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ConsentSettingsHolder(26, (SettingsActivityComponent)component);
        }
    }

    private MembersInjector createInjectorN() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(VpnSettingsFragment.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ProviderInjector((SettingsActivityComponent)component, 1);
        }
    }

    private MembersInjector createInjectorO() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(VodActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new ListStateInjector((AppComponent)component, 3);
        }
    }

    private MembersInjector createInjectorP() {
        if( this.target == null ) {
            throw new IllegalStateException((new StringBuilder()).append(YouTubePlayerActivity.class.getCanonicalName()).append(" must be set").toString());
        } else {
            return new DetailStateInjector((AppComponent)component, 3);
        }
    }

    public final MembersInjector createInjector() {
        switch (index) {
            case 0:    return createInjectorA();
            case 1:    return createInjectorB();
            case 2:    return createInjectorC();
            case 3:    return createInjectorD();
            case 4:    return createInjectorE();
            case 5:    return createInjectorF();
            case 6:    return createInjectorG();
            case 7:    return createInjectorH();
            case 8:    return createInjectorI();
            case 9:    return createInjectorJ();
            case 10:    return createInjectorK();
            case 11:    return createInjectorL();
            case 12:    return createInjectorM();
            case 13:    return createInjectorN();
            case 14:    return createInjectorO();
            default:    return createInjectorP();
        }
    }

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

    public Object target;
    public final int index;
    public final Object component;
}
