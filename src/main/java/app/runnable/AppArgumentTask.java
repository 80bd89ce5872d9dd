package app.runnable;

import android.view.View;

import app.db.schema.LocalDataSourceImpl;

import com.britetro.falconprotv.data.model.ItemSettings;
import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.intro.IntroFragment;
import com.britetro.falconprotv.ui.intro.IntroRetryTask;
import com.britetro.falconprotv.ui.movie_info.MovieInfoViewModel;
import com.britetro.falconprotv.ui.series.SeriesViewModel;
import com.britetro.falconprotv.ui.series_info.SeriesInfoViewModel;
import com.britetro.falconprotv.utils.NativeConfig;

import java.util.List;

import lib.versions.DelegateHolder;

/**
 * The app's runnables of this merged class. 9 shows a login failure on the intro form; 11, 26 and
 * 27 fetch a series category, movie info and series info from the server (the view model gets the
 * answer back through its on…Received callback); 15 is the Remote Config fallback timeout; 23
 * updates a batch of item settings.
 */
public final class AppArgumentTask implements Runnable {
    public static final long CONFIG_TIMEOUT_MILLIS = 10000;

    public final Object target;
    public final int kind;
    public final Object arg;

    public AppArgumentTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                IntroFragment fragment = ((IntroActivity) target).getIntroFragment();
                if (fragment == null) return;
                fragment.loadingView.setVisibility(View.GONE);
                fragment.logo.setVisibility(View.GONE);
                fragment.activationLayout.setVisibility(View.VISIBLE);
                fragment.languageButton.setVisibility(View.VISIBLE);
                fragment.activationMessage.setText((String) arg);
                fragment.activationMessage.setVisibility(View.VISIBLE);
                fragment.setupVpn();
                return;
            }
            case 11:
                ((SeriesViewModel) target).loadSeriesData(NativeConfig.getInstance().nativeBuildXtreamQueryWithCategory("get_series", (String) arg));
                return;
            case 15: {
                // Firebase did not answer in time: take the failure path unless an answer came first
                boolean[] worked = (boolean[]) target;
                try {
                    Thread.sleep(CONFIG_TIMEOUT_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                synchronized (worked) {
                    if (worked[0]) return;
                    worked[0] = true;
                }
                DelegateHolder holder = (DelegateHolder) arg;
                IntroActivity activity = (IntroActivity) holder.delegate;
                activity.configRequested = false;
                activity.runOnUiThread(new IntroRetryTask(holder, 1));
                return;
            }
            case 23:
                for (ItemSettings settings : (List<ItemSettings>) arg) {
                    ((LocalDataSourceImpl) target).updateItemSettings(settings);
                }
                return;
            case 26:
                ((MovieInfoViewModel) target).loadMovieInfoData(NativeConfig.getInstance().nativeBuildXtreamQueryWithId("get_vod_info", "vod_id", (String) arg));
                return;
            default:
                ((SeriesInfoViewModel) target).loadSeriesInfoData(NativeConfig.getInstance().nativeBuildXtreamQueryWithId("get_series_info", "series_id", (String) arg));
        }
    }
}
