package app.util;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import com.britetro.falconprotv.utils.NativeConfig;

public final class DownloadManagerProvider {
    private static DataSource.Factory dataSourceFactory;

    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(NativeConfig.getInstance().getUserAgent())
                    .setAllowCrossProtocolRedirects(true);
            dataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext(), httpFactory);
        }
        return dataSourceFactory;
    }
}
