package app.callback;

import app.runnable.AppArgumentTask;
import androidx.room.util.DBUtil;

import app.data.store.WriteDispatcher;
import app.db.schema.LocalDataSourceImpl;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.data.local.db.AppDatabase;
import com.britetro.falconprotv.data.model.ItemSettings;
import com.britetro.falconprotv.data.model.LiveStream;
import com.britetro.falconprotv.data.model.LiveStreamHistory;
import com.britetro.falconprotv.ui.series.SeriesViewModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import series.SeriesInfoFragment;

/**
 * The app's callbacks of this merged class. 12 gets whether a series category has nothing stored:
 * then it is fetched from the server, else read from the database; 13 stores a channel in the
 * recent-channels history; 16 writes a new value into a stored item setting; 23 shows a season's
 * episodes without their watch progress when reading the progress failed.
 */
public final class AppAction implements Consumer, Action {
    public final Object target;
    public final int kind;
    public final Object value;

    public AppAction(final Object target, final int kind, final Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        final AppDatabase database = ((LocalDataSourceImpl) target).database;
        final LiveStreamHistory history = new LiveStreamHistory((LiveStream) value, System.currentTimeMillis());
        DBUtil.performBlocking(database, false, true, new WriteDispatcher(database.getLiveStreamHistoryDao(), 4, history));
    }

    @Override
    public final void accept(final Object result) {
        switch (kind) {
            case 12: {
                final SeriesViewModel model = (SeriesViewModel) target;
                if ((Boolean) result) {
                    model.setActive(true);
                    new Thread(new AppArgumentTask(model, 11, value)).start();
                } else {
                    model.fetchSeriesInCategory((String) value);
                }
                return;
            }
            case 16: {
                final ItemSettings settings = (ItemSettings) result;
                settings.setItemValue((String) value);
                settings.setTimestamp(System.currentTimeMillis());
                ((BaseViewModel) target).repository.updateItemSettings(settings);
                return;
            }
            default:
                ((SeriesInfoFragment) target).showEpisodes((List) value);
        }
    }
}
