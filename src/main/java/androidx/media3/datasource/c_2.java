/*
 * Runs one of five deferred jobs on whichever thread calls it. The constructor's mode picks the
 * job, and the target and its argument are stored untyped and cast back for that mode. Modes 0 and
 * 1 block on a bitmap result. Modes 2 and 3 persist config data under a lock and return null. Any
 * other mode loads an animation asset.
 */
package androidx.media3.datasource;

import android.content.Context;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.Futures;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import animation.CompositionFactory;

import config.ConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import configdata.ConfigCache;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import configdata.ConfigStorage;
import configdata.MetadataStore;

public final class c_2 implements Callable {
    /**
     * Mode selector: 0 decodes bytes, 1 loads a URI, 2 saves fetch settings, 3 writes a snapshot
     * file, and anything else loads an asset.
     */
    public final int s;
    public final Object t;
    public final Object u;

    public c_2(final Object o, final int mode, final Object argument) {
        this.s = mode;
        this.t = o;
        this.u = argument;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.s) {
            case 0: {
                // getUnchecked blocks until the future completes and rethrows a failure unchecked,
                // so the caller gets the bitmap rather than a future.
                return Futures.getUnchecked(((DataSourceBitmapLoader) this.t).decodeBitmap((byte[]) this.u));
            }
            case 1: {
                return Futures.getUnchecked(((DataSourceBitmapLoader) this.t).loadBitmap((Uri) this.u));
            }
            case 2: {
                final ConfigManager configManager = (ConfigManager) this.t;
                final FirebaseRemoteConfigSettings settings = (FirebaseRemoteConfigSettings) this.u;
                final MetadataStore metadataStore = configManager.metadataStore;
                // Holding the store's lock keeps both preference writes together, and commit
                // writes synchronously. The timeout is fixed at 60 seconds; only the interval
                // comes from settings.
                synchronized (metadataStore.lock) {
                    metadataStore.preferences.edit().putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds()).commit();
                    return null;
                }
            }
            case 3: {
                final ConfigCache configCache = (ConfigCache) this.t;
                final ConfigContainer snapshot = (ConfigContainer) this.u;
                final ConfigStorage storage = configCache.storage;
                synchronized (storage) {
                    // Mode 0 replaces the file's contents. The finally block closes the stream
                    // even if the write throws, and that IOException then propagates out of call.
                    final FileOutputStream openFileOutput = storage.context.openFileOutput(storage.fileName, 0);
                    try {
                        openFileOutput.write(snapshot.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                    return null;
                }
            }
            default: {
                final LottieAnimationView lottieAnimationView = (LottieAnimationView) this.t;
                final String str = (String) this.u;
                HashMap taskCache;
                // With caching on, the cache key is asset_ plus the name (anim.json gives
                // asset_anim.json); without it, the key is null.
                if (CompositionFactory.cacheComposition(lottieAnimationView)) {
                    final Context context = lottieAnimationView.getContext();
                    taskCache = CompositionFactory.taskCache;
                    final StringBuilder sb = new StringBuilder("asset_");
                    sb.append(str);
                    return CompositionFactory.loadAsset(context, str, sb.toString());
                }
                return CompositionFactory.loadAsset(lottieAnimationView.getContext(), str, null);
            }
        }
    }
}
