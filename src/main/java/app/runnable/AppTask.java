package app.runnable;

import androidx.room.util.DBUtil;

import app.db.query.DbQueryTask;
import app.db.schema.LocalDataSourceImpl;

import com.britetro.falconprotv.data.local.db.AppDatabase;

import com.britetro.falconprotv.ui.movies.MoviesBaseFragment;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;
import com.britetro.falconprotv.ui.series.SeriesViewModel;
import com.britetro.falconprotv.utils.NativeConfig;

import vpn.VpnConnectionManager;

/**
 * The app's runnables of this merged class. 9 and 10 reload the movie and series categories after
 * a new order was saved; 11 fetches the series categories from the server; 16 is the VPN connect
 * time limit; 20 deletes the downloaded catalogue and guide inside the caller's transaction.
 */
public final class AppTask implements Runnable {
    public final int kind;
    public final Object target;

    public AppTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((MoviesBaseFragment) target).viewModel.loadMovieCategories();
                return;
            case 10:
                ((BaseSeriesFragment) target).viewModel.fetchSeriesCategories();
                return;
            case 11:
                ((SeriesViewModel) target).loadSeriesCategoriesData(NativeConfig.getInstance().nativeBuildXtreamQuery("get_series_categories"));
                return;
            case 16:
                // no answer from the server in time: try the next one
                ((VpnConnectionManager) target).failover();
                return;
            default: {
                // The cached catalogue and guide go; favourite movies and series stay.
                final AppDatabase database = ((LocalDataSourceImpl) target).database;
                for (final int query : new int[] {6, 10, 13, 18, 22, 24, 28}) {
                    DBUtil.performBlocking(database, false, true, new DbQueryTask(query));
                }
            }
        }
    }
}
