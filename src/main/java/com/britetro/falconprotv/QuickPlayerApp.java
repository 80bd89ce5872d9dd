/*
 * Sets up the process-wide Application: it applies the saved language to the base context and
 * registers a one-time startup guard. It then checks the first APK signer against a hash from
 * native code, starts Firebase and a process lifecycle observer, and builds the dependency
 * providers. The providers for twelve activity classes end in an immutable map held by
 * activityInjector. The static instance is set at the start of onCreate, while activityInjector
 * stays null until onCreate has run to its end, so nothing should read it earlier.
 */
package com.britetro.falconprotv;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;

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
import com.britetro.falconprotv.utils.FirebaseConfigManager;
import com.britetro.falconprotv.utils.NativeDecryption;

import app.util.LanguageUtils;

import app.lottie.cache.ConsentSettingsHolder;

import lock.LockCategoryListener;

import startup.AppInitializer;
import startup.InitGuard;

import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import app.db.schema.LocalDataSourceFactory;

import app.injection.AppComponent;
import app.injection.SwitchProvider;

import com.google.common.collect.ImmutableMap;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import observer.LifecycleObserverImpl;

import com.britetro.falconprotv.di.module.AppModule;

import app.injection.HasActivityInjector;

import app.injection.ContextFactory;
import app.injection.DoubleCheck;

import app.injection.ModuleProvider;
import app.injection.GsonFactory;

import app.injection.DelegateFactory;

import app.injection.WatchHistoryRepositoryFactory;

import javax.inject.Provider;

public class QuickPlayerApp extends Application implements HasActivityInjector {

    /**
     * Holds the per-activity provider map wrapped at the end of onCreate; it is null before then,
     * or if any earlier step of onCreate throws.
     */
    public ConsentSettingsHolder activityInjector;

    static {
        // Runs once when the class is initialized, before any instance exists; if the library
        // can't be loaded, System.loadLibrary throws UnsatisfiedLinkError and the application
        // class fails to initialize.
        System.loadLibrary("app"); // load native lib
    }

    /**
     * Set at the top of onCreate, so it is null before that and refers to the running Application
     * afterwards.
     */
    public static QuickPlayerApp instance;
    public static FirebaseConfigManager firebaseConfigManager;

    @Override
    public final void attachBaseContext(Context base) {
        // The language is read from the raw base context, and the context returned by setLanguage
        // is what gets attached, so resources looked up through this Application use that
        // language.
        String lang = LanguageUtils.getSavedLanguage(base);
        Context updated = LanguageUtils.setLanguage(base, lang);
        super.attachBaseContext(updated);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Published before any other startup step, so code run later in onCreate can already reach
        // this object.
        instance = this;

        // Register the initializer only once; fails if another one was already set
        setInitializer: {
            // getAndSet(true) returns the old flag, so only the first call in the process enters
            // the block; a second onCreate skips registration instead of failing.
            if (!AppInitializer.initialized.getAndSet(true)) {
                InitGuard guard = new InitGuard(this);
                // If the listener already reports itself initialized, startup stops with an
                // exception rather than registering the guard.
                if (LockCategoryListener.initialized.get()) {
                    throw new IllegalStateException("Already initialized");
                }
                AtomicReference reference = LockCategoryListener.initializer;
                // The loop leaves through the labeled break only when this call installs the guard
                // into an empty reference; if compareAndSet fails because another initializer is
                // present, get() is non-null, the loop ends and the exception below is thrown.
                do {
                    if (reference.compareAndSet(null, guard)) {
                        break setInitializer;
                    }
                } while (reference.get() == null);
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }

        // Signature integrity check
        try {
            // A null result means no signer could be read; the check is then skipped and startup
            // continues without handing key material over.
            byte[] signature = getAppSignature();
            if (signature != null && signature.length > 0) {
                boolean valid = false;
                try {
                    // The first signer's encoded certificate is hashed with SHA-256 and compared
                    // with the value from native code; MessageDigest.isEqual takes time that does
                    // not depend on where the arrays differ. Any exception leaves valid false.
                    byte[] actualHash = MessageDigest.getInstance("SHA-256").digest(signature);
                    byte[] expectedHash = new NativeDecryption().getExpectedCertHash();
                    // A null or wrong-length expected hash counts as a mismatch; for example a
                    // 20-byte value is rejected before any comparison.
                    valid = expectedHash != null && expectedHash.length == 32 && MessageDigest.isEqual(actualHash, expectedHash);
                } catch (Exception ignored) {}

                // A mismatch is not reported: the signature bytes are simply never passed on, and
                // startup proceeds to Firebase exactly as on a match.
                if (valid) {
                    // hand signature bytes to native code
                    new NativeDecryption().setKeyMaterial(signature);

                }
            }
        } catch (Exception ignored) {}

        // Firebase starts after the guard and signature steps, whether the signature check
        // matched, failed or threw.
        FirebaseApp.initializeApp(this);
        // Observes the lifecycle of the whole process rather than of single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserverImpl());

        // Build the dependency graph and the per-activity injector map
        AppModule appModule = new AppModule();
        AppComponent component = new AppComponent();
        // Each activity class gets its own SwitchProvider holding the same component and a
        // distinct index from 0 to 11; each provider is stored in a component field and, below, in
        // the map under its activity class.
        component.homeActivityProvider = new SwitchProvider(component, 3);
        component.introActivityProvider = new SwitchProvider(component, 4);
        component.seriesActivityProvider = new SwitchProvider(component, 5);
        component.seriesInfoActivityProvider = new SwitchProvider(component, 6);
        component.moviesActivityProvider = new SwitchProvider(component, 7);
        component.movieInfoActivityProvider = new SwitchProvider(component, 8);
        component.vodActivityProvider = new SwitchProvider(component, 9);
        component.liveActivityProvider = new SwitchProvider(component, 10);
        component.favouriteActivityProvider = new SwitchProvider(component, 11);
        component.continueWatchingActivityProvider = new SwitchProvider(component, 0);
        component.youTubePlayerActivityProvider = new SwitchProvider(component, 1);
        component.settingsActivityProvider = new SwitchProvider(component, 2);
        ContextFactory contextFactory = new ContextFactory(this);
        // Providers are built in dependency order because each factory receives its inputs as
        // constructor arguments; component.contextProvider must already be assigned when the
        // delegate factories and the repository factory below read it.
        Provider contextProvider = component.contextProvider = DoubleCheck.memoize(new ContextFactory(appModule, contextFactory, 1));
        ModuleProvider firstModuleProvider = new ModuleProvider(appModule, 0);
        Provider moduleDelegateProvider = DoubleCheck.memoize(new DelegateFactory(appModule, firstModuleProvider, contextProvider));
        Provider dataSourceProvider = DoubleCheck.memoize(new LocalDataSourceFactory(moduleDelegateProvider));
        component.localDataSourceProvider = DoubleCheck.memoize(new LocalDataSourceFactory(appModule, dataSourceProvider, 2));
        component.gsonProvider = DoubleCheck.memoize(new GsonFactory());
        ModuleProvider secondModuleProvider = new ModuleProvider(appModule, 1);
        DelegateFactory contextDelegateFactory = new DelegateFactory(component.contextProvider, secondModuleProvider, 0);
        Provider contextDelegateProvider = DoubleCheck.memoize(new ContextFactory(appModule, contextDelegateFactory, 2));
        // The repository factory takes the context, local data source, Gson and context delegate
        // providers, all four assigned by this point.
        Provider repositoryProvider = DoubleCheck.memoize(new WatchHistoryRepositoryFactory(component.contextProvider, component.localDataSourceProvider, component.gsonProvider, contextDelegateProvider));
        Provider watchHistoryRepositoryProvider = DoubleCheck.memoize(new LocalDataSourceFactory(appModule, repositoryProvider, 1));
        ModuleProvider thirdModuleProvider = new ModuleProvider(appModule, 2);
        // The view model factory provider depends on the watch history repository provider, so it
        // is built last in the chain.
        component.viewModelFactoryProvider = DoubleCheck.memoize(new DelegateFactory(watchHistoryRepositoryProvider, thirdModuleProvider, 1));
        // The expected size 12 equals the number of put calls below; build() rejects duplicate
        // keys, so each activity class may appear only once.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
        builder.put(HomeActivity.class, component.homeActivityProvider);
        builder.put(IntroActivity.class, component.introActivityProvider);
        builder.put(SeriesActivity.class, component.seriesActivityProvider);
        builder.put(SeriesInfoActivity.class, component.seriesInfoActivityProvider);
        builder.put(MoviesActivity.class, component.moviesActivityProvider);
        builder.put(MovieInfoActivity.class, component.movieInfoActivityProvider);
        builder.put(VodActivity.class, component.vodActivityProvider);
        builder.put(LiveActivity.class, component.liveActivityProvider);
        builder.put(FavouriteActivity.class, component.favouriteActivityProvider);
        builder.put(ContinueWatchingActivity.class, component.continueWatchingActivityProvider);
        builder.put(YouTubePlayerActivity.class, component.youTubePlayerActivityProvider);
        builder.put(SettingsActivity.class, component.settingsActivityProvider);
        ImmutableMap activityProviders = builder.build();
        // Assigned as the final step of onCreate, so it stays null if any earlier step throws.
        activityInjector = new ConsentSettingsHolder(20, activityProviders);
    }

    /**
     * Returns the encoded bytes of the first APK signer, or null when no signer is found or any
     * lookup throws. On API 28 and later it reads SigningInfo.getApkContentsSigners after
     * requesting GET_SIGNING_CERTIFICATES; on older releases it requests GET_SIGNATURES and reads
     * the signatures array.
     */
    public final byte[] getAppSignature() {
        try {
            PackageManager pm = getPackageManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                // A null signingInfo or an empty signer array falls through to the null return at
                // the end.
                if (packageInfo.signingInfo != null) {
                    Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
                    if (signatures != null && signatures.length > 0) return signatures[0].toByteArray();
                }
            } else {
                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
                if (packageInfo.signatures != null && packageInfo.signatures.length > 0) return packageInfo.signatures[0].toByteArray();
            }
        } catch (Exception ignored) {}
        return null;
    }
}
