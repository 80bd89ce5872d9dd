/*
 * Lazily builds shared media download objects behind static synchronized getters: one HTTP factory
 * using the configured user agent, one database provider and one on-disk cache. From these it
 * builds the download manager, the tracker, the notification helper and a data source factory that
 * reads from the cache. Each getter locks the class, so concurrent first calls still create a
 * single instance. The downloadManager and downloadTracker fields stay null until
 * ensureInitialized runs.
 */
package app.util;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

import com.britetro.falconprotv.utils.NativeConfig;

import java.io.File;
import java.util.concurrent.Executors;

/** The shared download manager, its cache and tracker, and the data sources that play from that cache. */
public final class DownloadManagerProvider {
    private static DataSource.Factory dataSourceFactory;
    private static DefaultHttpDataSource.Factory httpDataSourceFactory;
    private static DatabaseProvider databaseProvider;
    private static Cache downloadCache;
    private static DownloadNotificationHelper notificationHelper;
    public static DownloadManager downloadManager;
    public static DownloadTracker downloadTracker;

    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            // The application context is stored instead of the caller's, because these objects
            // live in static fields.
            context = context.getApplicationContext();
            DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context, getHttpDataSourceFactory());
            // Reads are served from the download cache first and fall back to upstream. The null
            // write sink factory makes the cache read-only for playback, so only the download
            // manager fills it.
            dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(getDownloadCache(context))
                    .setUpstreamDataSourceFactory(upstreamFactory)
                    .setCacheWriteDataSinkFactory(null);
        }
        return dataSourceFactory;
    }

    public static synchronized void ensureInitialized(Context context) {
        // The null check covers only downloadManager. The tracker is built in the same block, so
        // both fields are set together.
        if (downloadManager == null) {
            context = context.getApplicationContext();
            downloadManager = new DownloadManager(context, getDatabaseProvider(context), getDownloadCache(context),
                    getHttpDataSourceFactory(), Executors.newFixedThreadPool(6));
            downloadTracker = new DownloadTracker(context, getHttpDataSourceFactory(), downloadManager);
        }
    }

    public static synchronized DownloadNotificationHelper getNotificationHelper(Context context) {
        if (notificationHelper == null) {
            // This helper keeps the context as passed and does not switch to the application
            // context.
            notificationHelper = new DownloadNotificationHelper(context, "download_channel");
        }
        return notificationHelper;
    }

    private static synchronized DefaultHttpDataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            // Cross-protocol redirects let HTTP-to-HTTPS redirects, and the reverse, be followed.
            httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(NativeConfig.getInstance().getUserAgent())
                    .setAllowCrossProtocolRedirects(true);
        }
        return httpDataSourceFactory;
    }

    private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context);
        }
        return databaseProvider;
    }

    private static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            File directory = context.getExternalFilesDir(null);
            // getExternalFilesDir returns null when external storage is unavailable, and the app's
            // internal files directory is used then.
            if (directory == null) {
                directory = context.getFilesDir();
            }
            // NoOpCacheEvictor never evicts, so the downloads directory only shrinks when content
            // is removed. SimpleCache allows one instance per directory, which the null check
            // above keeps.
            downloadCache = new SimpleCache(new File(directory, "downloads"), new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        return downloadCache;
    }
}
