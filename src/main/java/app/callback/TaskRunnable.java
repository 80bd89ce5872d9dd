/*
 * Runs one of many small deferred actions, chosen by the integer kind, against two untyped
 * operands, target and payload, that a constructor stores. Each branch casts those operands to the
 * types it expects, so the kind passed to a constructor and the objects passed with it must match,
 * or run() fails with ClassCastException. Kinds 0, 24 to 28 and the default branch pass future or
 * task outcomes on to callbacks. Kind 6 drains a sequential executor's queue, and kind 10 performs
 * the measurement runtime's whole startup sequence on its worker thread. Most other kinds forward
 * one call, and toString describes kinds 0 and 6 in detail.
 */
package app.callback;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.britetro.falconprotv.ui.intro.IntroActivity;

import j$.util.Objects;

import apps.ConnectivityChecker;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.common.internal.Preconditions;
import app.db.query.ReceiverRegistrar;
import component.BaseComponent;
import concurrent.SequentialExecutor;
import connection.ReturnCodeHolder;
import dispatch.RequestDispatcher;
import executor.TaskExecutor;
import flags.FlagHolder;
import font.FontCallbackHolder;
import androidx.core.util.Consumer;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import app.data.store.EventInterceptor;
import app.data.store.PositionTracker;
import helpers.ValueHolder;
import holder.ConsentSettingsHolder;
import app.lottie.cache.JobServiceHolder;
import listeners.DrawListener;
import listeners.TriggerReceiver;
import measurement.ActivityTracker;
import measurement.AppIdentity;
import measurement.AppMetadata;
import measurement.ApplicationBinder;
import measurement.BatchUploader;
import measurement.ConsentManager;
import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.ConsentSyncTask;
import measurement.ConsentType;
import measurement.DeferredTask;
import measurement.DmaConsent;
import measurement.EventFlusher;
import measurement.EventParams;
import measurement.FeatureFlags;
import measurement.FirstOpenStore;
import measurement.GoogleAppIdReader;
import measurement.HealthMonitorConfig;
import measurement.InstallReferrerTask;
import measurement.JobSchedulerManager;
import measurement.JobServiceDelegate;
import measurement.LogManager;
import measurement.LogSink;
import measurement.MeasurementConfig;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.PreferencesStore;
import measurement.PrefsChangeListener;
import measurement.ReceiverInitializer;
import measurement.ReferrerDetails;
import measurement.RetryTimer;
import measurement.ScreenEventClient;
import measurement.ScreenInfo;
import measurement.ScreenTracker;
import measurement.ServiceCallHandler;
import measurement.ServiceConnectionHolder;
import measurement.ServiceHost;
import measurement.WorkerScheduler;
import app.drawable.state.VersionUtils;
import request.DispatchRequest;
import app.runnable.ScheduledCallback;
import com.google.common.base.Strings;
import tasks.Completer;
import tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import tasks.TaskUtils;
import com.bumptech.glide.util.Util;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Instances are plain Runnables, so the same object can be posted to a handler, an executor or a
 * scheduler; kind 8 relies on this when it re-posts itself.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction and read by run() and toString(); the special-purpose constructors
     * hard-code it, for example 20 for the job-holder form and 6 for the executor form.
     */
    public final int kind;
    /**
     * Not final because drainQueue reuses it to hold the task currently running and clears it
     * afterwards; toString for kind 6 reads it to report that task.
     */
    public Object target;
    /**
     * Second operand; its meaning depends on kind, for example the callback in kind 0 and the
     * executor in kind 6.
     */
    public final Object payload;

    /**
     * General form with target first; the caller picks kind and must pass operands of the types
     * that branch casts to.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same as the three-argument form but with the payload given first.
     */
    public TaskRunnable(Object payload, Object target, int kind, boolean swapped) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds kind 20, which appends the task runnable to the host's pending list and then
     * processes that list.
     */
    public TaskRunnable(JobServiceHolder holder, ServiceHost host, Runnable task) {
        this.kind = 20;
        this.target = host;
        this.payload = task;
    }

    /**
     * Builds kind 9; the service becomes the target and the first task the payload, which supplies
     * the runtime and package name.
     */
    public TaskRunnable(InstallReferrerTask task, com.google.android.gms.internal.measurement.c0_2 service,
            InstallReferrerTask other) {
        this.kind = 9;
        this.target = service;
        this.payload = task;
    }

    /**
     * The null check runs at construction, so a missing manager fails here with
     * NullPointerException instead of later inside run() on another thread.
     */
    public TaskRunnable(ConsentManager manager, com.google.android.gms.internal.measurement.n0_2 receiver) {
        this.kind = 12;
        this.target = receiver;
        Objects.requireNonNull(manager);
        this.payload = manager;
    }

    /**
     * Builds kind 17; info may be null, which sendCurrentScreen handles by sending an empty
     * screen.
     */
    public TaskRunnable(ScreenTracker tracker, ScreenInfo info) {
        this.kind = 17;
        this.target = info;
        Objects.requireNonNull(tracker);
        this.payload = tracker;
    }

    /**
     * Builds kind 6; target stays null until drainQueue places a running task in it.
     */
    public TaskRunnable(SequentialExecutor executor) {
        this.kind = 6;
        this.payload = executor;
    }

    @Override
    public final void run() {
        // Kinds 14, 16, 17 and 19 to 28 delegate to private methods below; any kind not listed,
        // such as 29, goes to the continuation branch at the end.
        switch (kind) {
            // Passes a finished future's outcome to the callback: exactly one of onFailure or
            // onSuccess is called on each path.
            case 0: {
                ResultCallback callback = (ResultCallback) payload;
                Future future = (Future) target;
                // Fast path that reads a stored failure without calling get(); when none is
                // returned, the normal get() path below runs.
                if (future instanceof InternalFutureFailureAccess) {
                    Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    // Precondition: the future must already be done. Otherwise the
                    // IllegalStateException thrown here is caught by the Throwable handler and
                    // reaches the callback as the failure.
                    if (!future.isDone()) {
                        throw new IllegalStateException(
                                Strings.lenientFormat("Future was expected to be done: %s", future));
                    }
                    // waits through interrupts and restores the interrupt flag afterwards
                    boolean interrupted = false;
                    try {
                        while (true) {
                            try {
                                // Because the future is done, get() returns without blocking; the
                                // loop only repeats if an interrupt is raised anyway.
                                value = future.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped, so the callback receives the task's own
                    // exception rather than the wrapper.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    // Catches the not-done IllegalStateException and a CancellationException from
                    // get(), passing them on unwrapped.
                    callback.onFailure(e);
                    return;
                }
                // Reached only when get() returned; the value may legitimately be null.
                callback.onSuccess(value);
                return;
            }
            case 1:
                ((androidx.core.app.d_2) target).s = payload;
                return;
            // Detaches the payload lifecycle callbacks from the Application held in target.
            case 2:
                ((Application) target).unregisterActivityLifecycleCallbacks((androidx.core.app.d_2) payload);
                return;
            // Calls a stop method on the activity-thread object reflectively, passing the token
            // and false.
            case 3: {
                Object token = payload;
                Object activityThread = target;
                try {
                    // Uses the variant that also takes a reason string when that Method is
                    // present, otherwise the variant without it.
                    Method performStop = androidx.core.app.e_2.d;
                    if (performStop != null) {
                        performStop.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        androidx.core.app.e_2.e.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only an exception whose class is exactly RuntimeException, not a subclass,
                    // and whose message starts with "Unable to stop" is rethrown; any other
                    // exception or error, including reflection failures, is dropped.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                }
                return;
            }
            // Ends draw tracking for the payload's view: sets the global flag, marks the state
            // finished, removes the target listener from the view's tree observer and empties the
            // pending list.
            case 4: {
                FlagHolder flagHolder = FlagHolder.getInstance();
                // Throws unless called on the main thread, before any state is changed, so an
                // off-thread call leaves the flag and the listener untouched.
                Util.assertMainThread();
                flagHolder.enabled.set(true);
                ((DrawListener) payload).state.finished = true;
                ((DrawListener) payload).view.getViewTreeObserver().removeOnDrawListener((DrawListener) target);
                ((DrawListener) payload).state.pending.clear();
                return;
            }
            // Launches the intro screen after device boot only when the user preference
            // runOnStartUp is true; it defaults to false when the key is absent.
            case 5: {
                Context context = (Context) target;
                // Both conditions must hold; any other broadcast action, or the preference being
                // off, does nothing.
                if (context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getBoolean("runOnStartUp", false)) {
                    if (Intent.ACTION_BOOT_COMPLETED.equals(((Intent) payload).getAction())) {
                        Intent intent = new Intent(context, IntroActivity.class);
                        // Starting an activity from a non-activity context requires
                        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                return;
            }
            // RuntimeExceptions from queued tasks are caught inside drainQueue; only an Error
            // reaches this handler.
            case 6:
                try {
                    this.drainQueue();
                } catch (Error error) {
                    // Under the queue lock the state is reset to 1, shown as IDLE by toString,
                    // before rethrowing, so the executor is not left at 4 (RUNNING), which would
                    // make later drains return at once.
                    synchronized (((SequentialExecutor) payload).queue) {
                        ((SequentialExecutor) payload).state = 1;
                    }
                    throw error;
                }
                return;
            // Forwards the target request to the payload dispatcher's handler.
            case 7:
                ((RequestDispatcher) payload).handler.dispatch((DispatchRequest) target);
                return;
            // Fires a retry timer off the main thread.
            case 8: {
                BatchUploader uploader = (BatchUploader) target;
                uploader.ensureReady();
                // On the main thread the runnable re-posts itself to the uploader's scheduler, so
                // the timer branch below runs there instead.
                if (VersionUtils.isMainThread()) {
                    uploader.scheduler().post(this);
                } else {
                    RetryTimer timer = (RetryTimer) payload;
                    // scheduledAt is cleared before trigger() and trigger() runs only if it was
                    // nonzero; for example a value of 1200 becomes 0 and triggers once, while a
                    // second run sees 0 and does nothing.
                    boolean wasScheduled = timer.scheduledAt != 0L;
                    timer.scheduledAt = 0L;
                    if (wasScheduled) {
                        timer.trigger();
                    }
                }
                return;
            }
            // Asks the bound service for install referrer data; it must run on the worker thread.
            case 9: {
                InstallReferrerTask task = (InstallReferrerTask) payload;
                MeasurementRuntime runtime = task.referrerClient.runtime;
                WorkerScheduler scheduler = runtime.scheduler;
                // Throws unless the scheduler component is ready, and then asserts the calling
                // thread.
                MeasurementRuntime.requireReady(scheduler);
                scheduler.checkOnWorkerThread();
                // The request bundle carries only the package name.
                Bundle bundle = new Bundle();
                bundle.putString("package_name", task.packageName);
                com.google.android.gms.internal.measurement.c0_2 service = (com.google.android.gms.internal.measurement.c0_2) target;

                try {
                    com.google.android.gms.internal.measurement.x_2 binder = (com.google.android.gms.internal.measurement.a0_2) service;
                    Parcel first = binder.d();
                    com.google.android.gms.internal.measurement.z_2.b(first, bundle);
                    Parcel second = binder.c(first, 1);
                    Bundle bundle2 = (Bundle) com.google.android.gms.internal.measurement.z_2.a(second, Bundle.CREATOR);
                    second.recycle();
                    // A null reply bundle is logged as an error rather than thrown; an exception
                    // during the exchange is logged with its message.
                    if (bundle2 == null) {
                        MeasurementRuntime.requireReady(runtime.logs);
                        runtime.logs.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e2) {
                    MeasurementRuntime.requireReady(runtime.logs);
                    runtime.logs.error.logWithValue(e2.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                MeasurementRuntime.requireReady(runtime.scheduler);
                runtime.scheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Startup of the measurement runtime, run once on the worker thread. Components are
            // first constructed and registered, then utils, preferences, identity and the job
            // scheduler are initialized in that order, then logging, consent, first-open, upload
            // and trigger setup follow.
            case 10: {
                ConsentStatus c = ConsentStatus.UNINITIALIZED;
                MeasurementRuntime measurementRuntime = (MeasurementRuntime) payload;
                ReferrerDetails f = (ReferrerDetails) target;
                WorkerScheduler scheduler = measurementRuntime.scheduler;
                LogManager logs = measurementRuntime.logs;
                PreferencesStore preferences = measurementRuntime.preferences;
                MeasurementUtils utils = measurementRuntime.utils;
                MeasurementRuntime.requireReady(scheduler);
                scheduler.checkOnWorkerThread();
                MeasurementConfig config = measurementRuntime.config;
                // Each new component is stored on the runtime as soon as it is registered, so the
                // later initialization steps can reach it through the runtime.
                ApplicationBinder binder = new ApplicationBinder(measurementRuntime);
                binder.initialize();
                measurementRuntime.applicationBinder = binder;
                com.google.android.gms.internal.measurement.v0_2 params = f.params;
                // Defaults to 0 when no params were supplied.
                long l = params == null ? 0L : params.s;
                long appVersion = f.version;
                AppIdentity p = new AppIdentity(measurementRuntime, appVersion, l);
                p.register();
                measurementRuntime.appIdentity = p;
                ReceiverInitializer initializer = new ReceiverInitializer(measurementRuntime);
                initializer.register();
                measurementRuntime.receiverInitializer = initializer;
                ScreenTracker tracker = new ScreenTracker(measurementRuntime);
                tracker.register();
                measurementRuntime.tracker = tracker;

                // utilities: seed the random id
                boolean utilsInitialized = utils.initialized;
                // The utils runtime is kept for later use: receiver registration and the
                // class-loader check both go through its context.
                MeasurementRuntime utilsRuntime = (MeasurementRuntime) utils.target;
                if (utilsInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.checkOnWorkerThread();
                // A random value of zero is treated as unset: one retry is made and, if zero
                // again, a warning is logged and the value is stored as it is.
                Random random = new SecureRandom();
                long nextLong = random.nextLong();
                if (nextLong == 0L) {
                    nextLong = random.nextLong();
                    if (nextLong == 0L) {
                        LogManager utilsLogs = ((MeasurementRuntime) utils.target).logs;
                        MeasurementRuntime.requireReady(utilsLogs);
                        utilsLogs.warningSecondary.log("Utils falling back to Random for random id");
                    }
                }
                // Each init step increments initializedComponents once; the total is compared with
                // expectedComponents further down.
                utils.randomSeed.set(nextLong);
                utilsRuntime.initializedComponents.incrementAndGet();
                utils.initialized = true;

                // preferences: open the store and set up the health monitor
                if (preferences.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Opens the measurement preference store in private mode (0).
                preferences.sharedPreferences = ((MeasurementRuntime) preferences.target).context
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                // hasBeenOpened keeps the value read before this run, so it is false only on the
                // first startup with empty preferences; the flag is then written asynchronously
                // with apply().
                preferences.hasBeenOpened = preferences.sharedPreferences.getBoolean("has_been_opened", false);
                if (!preferences.hasBeenOpened) {
                    SharedPreferences.Editor fEdit = preferences.sharedPreferences.edit();
                    fEdit.putBoolean("has_been_opened", true);
                    fEdit.apply();
                }

                // The flag value is clamped at 0, but checkArgument then requires it to be
                // positive: a flag value of -5 becomes 0 and the startup throws
                // IllegalArgumentException.
                long lInt = Math.max(0L, ((Long) FeatureFlags.healthMonitorInterval.get(null)).longValue());
                HealthMonitorConfig hf = new HealthMonitorConfig();
                hf.store = preferences;
                Preconditions.checkNotEmpty("health_monitor");
                Preconditions.checkArgument(lInt > 0L);
                // The three health-monitor keys share a common prefix in the same preference
                // store.
                hf.startKey = "health_monitor:start";
                hf.countKey = "health_monitor:count";
                hf.valueKey = "health_monitor:value";
                hf.interval = lInt;
                preferences.healthMonitor = hf;
                ((MeasurementRuntime) preferences.target).initializedComponents.incrementAndGet();
                preferences.initialized = true;

                // app identity: package, installer, version and app id
                AppIdentity identity = measurementRuntime.appIdentity;
                // A second initialization of any of these components throws IllegalStateException,
                // which stops the whole startup branch.
                if (identity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                MeasurementRuntime identityRuntime = (MeasurementRuntime) identity.target;
                LogManager identityLogs = identityRuntime.logs;
                MeasurementRuntime.requireReady(identityLogs);
                // Logs the SDK and dynamite versions held by the identity before the package data
                // is read.
                identityLogs.verbose.logWithValues("sdkVersion bundled with app, dynamiteVersion", identity.sdkVersion, identity.dynamiteVersion);
                Context appContext = identityRuntime.context;
                String packageName = appContext.getPackageName();
                PackageManager packageManager = appContext.getPackageManager();
                String installer;
                String appName;
                String versionName;
                int versionCode;
                // Without a PackageManager all names fall back to placeholders and versionCode to
                // Integer.MIN_VALUE, which also marks an unknown version on the other failure
                // paths.
                if (packageManager == null) {
                    MeasurementRuntime.requireReady(identityLogs);
                    identityLogs.error.logWithValue(LogManager.wrapAppId(packageName),
                            "PackageManager is null, app identity information might be inaccurate. appId");
                    appName = "Unknown";
                    versionName = "Unknown";
                    installer = "unknown";
                    versionCode = Integer.MIN_VALUE;
                } else {
                    // Preset so that the NameNotFoundException path below still leaves versionName
                    // as "Unknown".
                    versionName = "Unknown";
                    try {
                        // An IllegalArgumentException from the lookup is logged and the installer
                        // recorded as "unknown".
                        installer = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException e) {
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.error.logWithValue(LogManager.wrapAppId(packageName), "Error retrieving app installer package name. appId");
                        installer = "unknown";
                    }
                    // A null installer becomes "manual_install"; the one installer package named
                    // in the literal below is stored as an empty string, and any other name is
                    // kept.
                    if (installer == null) {
                        installer = "manual_install";
                    } else if ("com.android.vending".equals(installer)) {
                        installer = "";
                    }
                    try {
                        // A null PackageInfo yields the same placeholders as a missing package.
                        PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                        if (packageInfo == null) {
                            versionCode = Integer.MIN_VALUE;
                            appName = "Unknown";
                            versionName = "Unknown";
                        } else {
                            // An empty or null application label is replaced with "Unknown".
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                appName = applicationLabel.toString();
                            } else {
                                appName = "Unknown";
                            }
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // versionName stays at its "Unknown" preset on this path.
                        appName = "Unknown";
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.error.logWithValues("Error retrieving package info. appId, appName", LogManager.wrapAppId(packageName), appName);
                        versionCode = Integer.MIN_VALUE;
                    }
                }
                // The identity fields are written only after every branch above has chosen a
                // value.
                identity.packageName = packageName;
                identity.installerPackage = installer;
                identity.versionName = versionName;
                identity.versionCode = versionCode;
                identity.appName = appName;
                // Install time is reset to 0 on each initialization.
                identity.installTime = 0L;
                // The scion state only selects a log message here; states 2 and 5, and any other
                // value not listed, reach the default, which logs both an info line and an
                // internal error.
                int scionState = identityRuntime.getScionState();
                switch (scionState) {
                    case 0:
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.verbose.log("App measurement collection enabled");
                        break;
                    case 1:
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.info.log("App measurement deactivated via the manifest");
                        break;
                    case 3:
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.info.log("App measurement disabled via the manifest");
                        break;
                    case 6:
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.info.log("App measurement disabled via the global data collection setting");
                        break;
                    case 8:
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.info.log("App measurement disabled due to denied storage consent");
                        break;
                    default:
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.info.log("App measurement disabled");
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.internalError.log("Invalid scion state in identity");
                        break;
                }
                // Preset empty so that a failed read leaves an empty app id, never null.
                identity.googleAppId = "";
                try {
                    // An IllegalStateException from the reader is logged and the id stays empty;
                    // the enabled message is logged only for state 0.
                    String appId = GoogleAppIdReader.read(appContext, identityRuntime.appIdOverride);
                    identity.googleAppId = !TextUtils.isEmpty(appId) ? appId : "";
                    if (scionState == 0) {
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.verbose.logWithValues("App measurement enabled for app package, google app id", identity.packageName, identity.googleAppId);
                    }
                } catch (IllegalStateException e) {
                    MeasurementRuntime.requireReady(identityLogs);
                    identityLogs.error.logWithValues("Fetching Google App Id failed with exception. appId", LogManager.wrapAppId(packageName), e);
                }
                // Null means no safelist; it stays null unless a usable list is loaded below.
                identity.safelistedEvents = null;
                MeasurementConfig identityConfig = identityRuntime.config;
                MeasurementRuntime configRuntime = (MeasurementRuntime) identityConfig.target;
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                // The metadata key holds a resource id for a string array; a missing bundle, a
                // missing key or a missing resource each leave the list null.
                BaseBundle metadata = identityConfig.getMetadata();
                Integer resourceId;
                if (metadata == null) {
                    LogManager configLogs = configRuntime.logs;
                    MeasurementRuntime.requireReady(configLogs);
                    configLogs.error.log("Failed to load metadata: Metadata bundle is null");
                    resourceId = null;
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    resourceId = metadata.getInt("analytics.safelisted_events");
                } else {
                    resourceId = null;
                }
                List list;
                // A NotFoundException for the resource is logged with the exception and leaves the
                // list null.
                if (resourceId != null) {
                    try {
                        String[] stringArray = configRuntime.context.getResources().getStringArray(resourceId);
                        if (stringArray != null) {
                            list = Arrays.asList(stringArray);
                        } else {
                            list = null;
                        }
                    } catch (Resources.NotFoundException e) {
                        LogManager configLogs = configRuntime.logs;
                        MeasurementRuntime.requireReady(configLogs);
                        configLogs.error.logWithValue(e, "Failed to load string array from metadata: resource not found");
                        list = null;
                    }
                } else {
                    list = null;
                }
                // An empty list is only warned about and the field stays null; a non-empty list is
                // checked name by name and the scan stops at the first rejected name.
                if (list != null) {
                    if (list.isEmpty()) {
                        MeasurementRuntime.requireReady(identityLogs);
                        identityLogs.warning.log("Safelisted event list is empty. Ignoring");
                    } else {
                        // the list is only kept when every event name is valid
                        boolean valid = true;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            String eventName = (String) iterator.next();
                            MeasurementUtils identityUtils = identityRuntime.utils;
                            MeasurementRuntime.requireInit(identityUtils);
                            if (!identityUtils.checkEventName("safelisted event", eventName)) {
                                valid = false;
                                break;
                            }
                        }
                        if (valid) {
                            identity.safelistedEvents = list;
                        }
                    }
                } else {
                    identity.safelistedEvents = list;
                }
                // Instant-app status is 1 or 0 and is forced to 0 when no PackageManager exists.
                if (packageManager != null) {
                    identity.instantApp = InstantApps.isInstantApp(appContext) ? 1 : 0;
                } else {
                    identity.instantApp = 0;
                }
                ((MeasurementRuntime) identity.target).initializedComponents.incrementAndGet();
                identity.initialized = true;

                // job scheduler
                JobSchedulerManager jobs = new JobSchedulerManager(measurementRuntime);
                // The job scheduler manager is created and registered here, after identity, and
                // initialized straight away with the same double-init guard and counter step.
                jobs.register();
                measurementRuntime.jobSchedulerManager = jobs;
                if (jobs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Fetches the platform JobScheduler service by its service name.
                jobs.jobScheduler = (JobScheduler) ((MeasurementRuntime) jobs.target).context.getSystemService("jobscheduler");
                ((MeasurementRuntime) jobs.target).initializedComponents.incrementAndGet();
                jobs.initialized = true;

                // The sinks are cached in locals; loadSettings runs before the version line is
                // logged.
                MeasurementRuntime.requireReady(logs);
                LogSink debugSink = logs.debug;
                LogSink infoSink = logs.info;
                LogSink verboseSink = logs.verbose;
                LogSink errorSink = logs.error;
                // Settings are loaded before the debug-package check, which reads
                // config.debugPackage.
                config.loadSettings();
                infoSink.logWithValue(133005L, "App measurement initialized, version");
                MeasurementRuntime.requireReady(logs);
                infoSink.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // Prints either how to turn off faster debug logging, when the debug package
                // matches the configured one, or how to turn it on for this package.
                String debugPackage = p.getDebugPackage();
                if (utils.isDebugPackage(debugPackage, config.debugPackage)) {
                    MeasurementRuntime.requireReady(logs);
                    infoSink.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                } else {
                    MeasurementRuntime.requireReady(logs);
                    infoSink.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                            .concat(String.valueOf(debugPackage)));
                }
                MeasurementRuntime.requireReady(logs);
                debugSink.log("Debug-level message logging enabled");
                // A mismatch between expected and initialized counts is only logged; startup
                // continues and marks the runtime started.
                int expected = measurementRuntime.expectedComponents;
                AtomicInteger initialized = measurementRuntime.initializedComponents;
                if (expected != initialized.get()) {
                    MeasurementRuntime.requireReady(logs);
                    errorSink.logWithValues("Not all components initialized", measurementRuntime.expectedComponents, initialized.get());
                }
                // started is set before the consent, first-open and upload steps run, so those
                // steps see a started runtime.
                measurementRuntime.started = true;

                // The runtime start time is used as the first-open timestamp below.
                long V = measurementRuntime.startTime;
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentManager consentManager = measurementRuntime.consentManager;
                WorkerScheduler workerScheduler = measurementRuntime.scheduler;
                MeasurementRuntime.requireReady(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                MeasurementRuntime.requireJobs(measurementRuntime.jobSchedulerManager);
                // Mode 2 means both that the app receiver is registered and that an upload job is
                // scheduled; trigger support alone only registers the receiver.
                int schedulingMode = measurementRuntime.jobSchedulerManager.getSchedulingMode();
                t8_2.a();
                boolean triggersEnabled = config.isFlagEnabled(null, FeatureFlags.triggerUris);
                boolean scheduleUpload = schedulingMode == 2;
                boolean triggersSupported = false;
                if (triggersEnabled) {
                    utils.checkOnWorkerThread();
                    triggersSupported = utils.getTriggerSupport() == 1L;
                }
                // Trigger support is only queried when the trigger flag is enabled, so with the
                // flag off only mode 2 leads to registration.
                if (triggersSupported || scheduleUpload) {
                    utils.checkOnWorkerThread();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    TriggerReceiver receiver = new TriggerReceiver(utilsRuntime);
                    ReceiverRegistrar.registerReceiverCompat(utilsRuntime.context, receiver, filter);
                    LogManager receiverLogs = utilsRuntime.logs;
                    MeasurementRuntime.requireReady(receiverLogs);
                    receiverLogs.debug.log("Registered app receiver");
                    // The daily interval flag supplies the job delay.
                    if (scheduleUpload) {
                        MeasurementRuntime.requireJobs(measurementRuntime.jobSchedulerManager);
                        measurementRuntime.jobSchedulerManager.scheduleJob((Long) FeatureFlags.dailyUploadInterval.get(null));
                    }
                }

                // default consent from the manifest
                com.bumptech.glide.m_2 instanceIdPref = preferences.instanceIdPref;
                // Consent defaults from the manifest use source -10. They are applied only when at
                // least one of the two defaults is not UNINITIALIZED and isHigherPrecedence(-10,
                // stored source) holds, with the stored source read as 100 when absent.
                ConsentSettings dGot = preferences.getConsentSettings();
                int currentSource = dGot.source;
                ConsentStatus adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentStatus analyticsDefault = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                ConsentSettings manifestSettings;
                // c is ConsentStatus.UNINITIALIZED, so this tests whether the manifest set either
                // storage default.
                if ((adStorage != c || analyticsDefault != c)
                        && ConsentSettings.isHigherPrecedence(-10, preferences.prefs().getInt("consent_source", 100))) {
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_STORAGE, adStorage);
                    map.put(analyticsStorage, analyticsDefault);
                    manifestSettings = new ConsentSettings(map, -10);
                } else {
                    // Without manifest defaults, an app id and a current source of 0, 30, 10 or 40
                    // cause a source -10 settings object with no statuses to be set, with false as
                    // the second argument.
                    if (!TextUtils.isEmpty(measurementRuntime.identity().getGmpAppId())
                            && (currentSource == 0 || currentSource == 30 || currentSource == 10 || currentSource == 40)) {
                        MeasurementRuntime.requireActive(consentManager);
                        consentManager.setConsent(new ConsentSettings(-10), false);
                    }
                    manifestSettings = null;
                }
                // Manifest settings are pushed with true; otherwise the stored settings are reused
                // for applyConsent below.
                if (manifestSettings != null) {
                    MeasurementRuntime.requireActive(consentManager);
                    consentManager.setConsent(manifestSettings, true);
                } else {
                    manifestSettings = dGot;
                }
                // applyConsent runs in both cases, with either the manifest settings or the stored
                // ones.
                MeasurementRuntime.requireActive(consentManager);
                MeasurementRuntime consentRuntime = (MeasurementRuntime) consentManager.target;
                consentManager.applyConsent(manifestSettings);
                preferences.checkOnWorkerThread();
                // q is the source of the stored DMA consent; it drives the precedence checks for
                // ad user data below.
                int q = DmaConsent.parse(preferences.prefs().getString("dma_consent_settings", null)).source;
                // The ad personalization default is only logged, never applied here.
                ConsentStatus personalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                if (personalization != c) {
                    MeasurementRuntime.requireReady(logs);
                    verboseSink.logWithValue(personalization, "Default ad personalization consent from Manifest");
                }
                // Ad user data follows three cases: a manifest value that wins on precedence, a
                // reset at source -10 when an app id exists and q is 0 or 30, or a bundle-supplied
                // consent when no app id exists.
                ConsentStatus adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                if (adUserData != c && ConsentSettings.isHigherPrecedence(-10, q)) {
                    MeasurementRuntime.requireActive(consentManager);
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserData);
                    consentManager.setDmaConsent(new DmaConsent(map, -10, null, null), true);
                } else if (!TextUtils.isEmpty(measurementRuntime.identity().getGmpAppId()) && (q == 0 || q == 30)) {
                    MeasurementRuntime.requireActive(consentManager);
                    consentManager.setDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else if (TextUtils.isEmpty(measurementRuntime.identity().getGmpAppId()) && params != null) {
                    Bundle consentBundle = params.v;
                    // Applied only when source 30 wins over q.
                    if (consentBundle != null && ConsentSettings.isHigherPrecedence(30, q)) {
                        DmaConsent bundleConsent = DmaConsent.fromBundle(30, consentBundle);
                        // The bundle consent is applied only if at least one of its statuses is
                        // not UNINITIALIZED.
                        Iterator statuses = bundleConsent.statuses.values().iterator();
                        boolean hasStatus = false;
                        while (statuses.hasNext()) {
                            if ((ConsentStatus) statuses.next() != c) {
                                hasStatus = true;
                                break;
                            }
                        }
                        if (hasStatus) {
                            MeasurementRuntime.requireActive(consentManager);
                            consentManager.setDmaConsent(bundleConsent, true);
                        }
                    }
                }

                // TCF handling is on when the flag is missing or true, and off only when it is
                // explicitly false.
                Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null || tcfEnabled) {
                    MeasurementRuntime.requireReady(logs);
                    debugSink.log("TCF client enabled.");
                    MeasurementRuntime.requireActive(consentManager);
                    consentManager.checkOnWorkerThread();
                    LogManager consentLogs = consentRuntime.logs;
                    MeasurementRuntime.requireReady(consentLogs);
                    consentLogs.debug.log("Register tcfPrefChangeListener.");
                    // The deferred task and listener are created only once and reused; the
                    // listener is registered with the TCF preferences on each startup.
                    if (consentManager.tcfListener == null) {
                        consentManager.tcfTask = new DeferredTask(consentManager, consentRuntime, 2);
                        consentManager.tcfListener = new PrefsChangeListener(consentManager);
                    }
                    PreferencesStore consentPreferences = consentRuntime.preferences;
                    MeasurementRuntime.requireInit(consentPreferences);
                    // refreshTcf runs right after registration, so current preference values are
                    // applied without waiting for a change.
                    consentPreferences.tcfPrefs().registerOnSharedPreferenceChangeListener(consentManager.tcfListener);
                    MeasurementRuntime.requireActive(consentManager);
                    consentManager.refreshTcf();
                }

                // First open is written only while the stored value is 0, so later startups keep
                // the first timestamp.
                FirstOpenStore firstOpenStore = preferences.firstOpenTime;
                if (firstOpenStore.get() == 0L) {
                    MeasurementRuntime.requireReady(logs);
                    verboseSink.logWithValue(V, "Persisting first open");
                    firstOpenStore.set(V);
                }

                MeasurementRuntime.requireActive(consentManager);
                ConsentSettingsHolder consentState = consentManager.consentState;
                if (consentState.isPending() && consentState.isReady()) {
                    PreferencesStore holderPreferences = ((MeasurementRuntime) consentState.target).preferences;
                    MeasurementRuntime.requireInit(holderPreferences);
                    holderPreferences.consentPref.d(null);
                }

                // When upload is impossible, diagnostics are logged only if measurement is
                // enabled; the receiver and service checks run only when connectivity support is
                // absent and this is not the service process.
                if (!measurementRuntime.isUploadPossible()) {
                    if (measurementRuntime.isEnabled()) {
                        // Each missing permission gets its own error line, followed by a final
                        // summary line.
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementRuntime.requireReady(logs);
                            errorSink.log("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementRuntime.requireReady(logs);
                            errorSink.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context runtimeContext = measurementRuntime.context;
                        if (!ConnectivityChecker.get(runtimeContext).isSupported() && !config.isServiceProcess()) {
                            if (!MeasurementUtils.isReceiverEnabled(runtimeContext)) {
                                MeasurementRuntime.requireReady(logs);
                                errorSink.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(runtimeContext)) {
                                MeasurementRuntime.requireReady(logs);
                                errorSink.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementRuntime.requireReady(logs);
                        errorSink.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // With an app id present, the stored id is compared with the current one and
                    // the current id is then saved.
                    if (!TextUtils.isEmpty(measurementRuntime.identity().getGmpAppId())) {
                        String currentAppId = measurementRuntime.identity().getGmpAppId();
                        preferences.checkOnWorkerThread();
                        String storedAppId = preferences.prefs().getString("gmp_app_id", null);
                        boolean currentEmpty = TextUtils.isEmpty(currentAppId);
                        boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                        // A reset only happens when both ids are non-empty and differ; for example
                        // stored "a" and current "b" reset, while an empty stored id just gets
                        // overwritten.
                        if (!currentEmpty && !storedEmpty) {
                            Preconditions.checkNotNull(currentAppId);
                            if (!currentAppId.equals(storedAppId)) {
                                MeasurementRuntime.requireReady(logs);
                                infoSink.log("Rechecking which service to use due to a GMP App Id change");
                                preferences.checkOnWorkerThread();
                                preferences.checkOnWorkerThread();
                                Boolean storedEnabled;
                                // measurement_enabled is read before the preferences are cleared
                                // and written back afterwards, so it is the only key kept.
                                if (preferences.prefs().contains("measurement_enabled")) {
                                    storedEnabled = preferences.prefs().getBoolean("measurement_enabled", true);
                                } else {
                                    storedEnabled = null;
                                }

                                // Clears every preference key with apply(), so the write completes
                                // asynchronously.
                                SharedPreferences.Editor hE1 = preferences.prefs().edit();
                                hE1.clear();
                                hE1.apply();

                                if (storedEnabled != null) {
                                    preferences.checkOnWorkerThread();
                                    SharedPreferences.Editor enabledEditor = preferences.prefs().edit();
                                    enabledEditor.putBoolean("measurement_enabled", storedEnabled);
                                    enabledEditor.apply();
                                }

                                // Stored data is cleared and the tracker reconnected so state tied
                                // to the old app id is dropped.
                                measurementRuntime.storage().clear();
                                measurementRuntime.tracker.disconnect();
                                measurementRuntime.tracker.connect();
                                // First open is restarted at this startup's time after the reset.
                                firstOpenStore.set(V);
                                instanceIdPref.d(null);
                            }
                        }

                        // The current id is saved on every pass through this branch, whether or
                        // not a reset happened.
                        String gmpAppId = measurementRuntime.identity().getGmpAppId();
                        preferences.checkOnWorkerThread();
                        SharedPreferences.Editor appIdEditor = preferences.prefs().edit();
                        appIdEditor.putString("gmp_app_id", gmpAppId);
                        appIdEditor.apply();
                    }

                    if (!preferences.getConsentSettings().isGranted(analyticsStorage)) {
                        instanceIdPref.d(null);
                    }

                    MeasurementRuntime.requireActive(consentManager);
                    String fetchedConfig = instanceIdPref.c();
                    consentManager.cachedInstanceId.set(fetchedConfig);

                    // Only the missing-class case matters: if the remote config class cannot be
                    // loaded and the rollouts preference still holds a value, a warning is logged
                    // and the preference is updated.
                    try {
                        utilsRuntime.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        com.bumptech.glide.m_2 rolloutsPref = preferences.rolloutsPref;
                        if (!TextUtils.isEmpty(rolloutsPref.c())) {
                            MeasurementRuntime.requireReady(logs);
                            logs.warningSecondary.log("Remote config removed with active feature rollouts");
                            rolloutsPref.d(null);
                        }
                    }

                    // Collection setup runs only with a non-empty app id.
                    if (!TextUtils.isEmpty(measurementRuntime.identity().getGmpAppId())) {
                        boolean measurementEnabled = measurementRuntime.isEnabled();
                        SharedPreferences prefsView = preferences.sharedPreferences;
                        // A null preference object counts as having no deferred setting.
                        boolean noDeferredSetting = prefsView == null ? true : !prefsView.contains("deferred_analytics_collection");
                        if (noDeferredSetting && !config.isCollectionDeferred()) {
                            preferences.setDeferredCollection(!measurementEnabled);
                        }

                        // Deferred collection is written as the inverse of enabled, and only when
                        // no value is stored and the config does not defer; for example enabled
                        // true writes false. Collection starts only when enabled.
                        if (measurementEnabled) {
                            MeasurementRuntime.requireActive(consentManager);
                            consentManager.startCollection();
                        }

                        // Starts the session tracker, then asks for the instance id and sends the
                        // stored default params through the screen tracker.
                        ActivityTracker activityTracker = measurementRuntime.activityTracker;
                        MeasurementRuntime.requireActive(activityTracker);
                        activityTracker.sessionTracker.start();
                        measurementRuntime.screenTracker().requestInstanceId(new AtomicReference<>());
                        measurementRuntime.screenTracker().sendDefaultParams(preferences.defaultParams.read());
                    }
                }

                t8_2.a();
                // Trigger URIs are fetched only when the flag is on and the utils report support
                // value 1.
                if (config.isFlagEnabled(null, FeatureFlags.triggerUris)) {
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerSupport() == 1L) {
                        // The flag is in seconds and is multiplied by 1000 below.
                        long maxTriggerDelay = ((Integer) FeatureFlags.triggerDelayMax.get(null)).intValue();
                        int jitter = new Random().nextInt(5000);
                        measurementRuntime.clock.getClass();
                        // Delay = max(500, flag*1000 + jitter - uptime in ms), with jitter in
                        // 0..4999. With 30 s, jitter 2000 and uptime 10000 this gives 22000 ms;
                        // with uptime 60000 the result is negative and becomes 500.
                        long triggerDelay = Math.max(500L, maxTriggerDelay * 1000L + jitter - SystemClock.elapsedRealtime());
                        // Only delays above the 500 ms floor are logged.
                        if (triggerDelay > 500L) {
                            MeasurementRuntime.requireReady(logs);
                            verboseSink.logWithValue(triggerDelay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                        }

                        MeasurementRuntime.requireActive(consentManager);
                        consentManager.checkOnWorkerThread();
                        // The trigger task is created once and reused; each startup reschedules it
                        // with the new delay.
                        if (consentManager.triggerTask == null) {
                            consentManager.triggerTask = new DeferredTask(consentManager, consentRuntime, 0);
                        }

                        consentManager.triggerTask.schedule(triggerDelay);
                    }
                }

                // Set last, after every earlier startup step has finished.
                preferences.collectionFlag.set(true);
                return;
            }
            // Stores or removes one entry for the app named in the params; an unknown app id does
            // nothing.
            case 11: {
                ServiceHost host = ((ServiceCallHandler) payload).host;
                host.ensureStarted();
                EventParams params = (EventParams) target;
                // A null property value means removal, any other value means storing; in both
                // cases appId must be non-null, or checkNotNull throws.
                if (params.property.get() == null) {
                    String appId = params.appId;
                    Preconditions.checkNotNull(appId);
                    AppMetadata metadata = host.lookupApp(appId);
                    if (metadata != null) {
                        host.removeEntry(params, metadata);
                    }
                } else {
                    String appId = params.appId;
                    Preconditions.checkNotNull(appId);
                    AppMetadata metadata = host.lookupApp(appId);
                    if (metadata != null) {
                        host.storeEntry(params, metadata);
                    }
                }
                return;
            }
            // Looks up the current session id and passes it to the receiver.
            case 12: {
                com.google.android.gms.internal.measurement.n0_2 receiver = (com.google.android.gms.internal.measurement.n0_2) target;
                ConsentManager manager = (ConsentManager) payload;
                MeasurementRuntime runtime = (MeasurementRuntime) manager.target;
                ActivityTracker activityTracker = runtime.activityTracker;
                MeasurementRuntime.requireActive(activityTracker);
                MeasurementRuntime trackerRuntime = (MeasurementRuntime) activityTracker.target;
                PreferencesStore preferences = trackerRuntime.preferences;
                MeasurementRuntime.requireInit(preferences);
                Long sessionId;
                // Without analytics storage consent a warning is logged and no id is produced.
                if (!preferences.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    MeasurementRuntime.requireReady(trackerRuntime.logs);
                    trackerRuntime.logs.warning.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementRuntime.requireInit(preferences);
                    FirstOpenStore sessionStore = preferences.sessionId;
                    trackerRuntime.clock.getClass();
                    // The stored id is used only if the session has not expired at the current
                    // wall-clock time and the stored value is nonzero; 0 counts as no session.
                    if (!preferences.isSessionExpired(System.currentTimeMillis()) && sessionStore.get() != 0L) {
                        sessionId = sessionStore.get();
                    } else {
                        sessionId = null;
                    }
                }

                // A found id goes through utils.deliverResult.
                if (sessionId != null) {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.requireInit(utils);
                    utils.deliverResult(receiver, sessionId);
                } else {
                    // Otherwise receiver.y(null) is called; a RemoteException from it is logged,
                    // not rethrown.
                    try {
                        receiver.y(null);
                    } catch (RemoteException e) {
                        MeasurementRuntime.requireReady(runtime.logs);
                        runtime.logs.error.logWithValue(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            // Sets measurement enabled from the target Boolean, with true as the second argument.
            case 13:
                ((ConsentManager) payload).setMeasurementEnabled((Boolean) target, true);
                return;
            case 14:
                applyDmaConsent();
                return;
            // Installs an event interceptor on the consent manager, on its worker thread.
            case 15: {
                ConsentManager dJ1 = ((AppMeasurementDynamiteService) payload).s.consentManager;
                MeasurementRuntime.requireActive(dJ1);
                EventInterceptor bleGot = (EventInterceptor) target;
                dJ1.checkOnWorkerThread();
                dJ1.checkInitialized();
                EventInterceptor internalGot = dJ1.eventInterceptor;
                // Re-setting the same instance is allowed; a different one, null included, is
                // accepted only while none is set. Otherwise checkState throws
                // IllegalStateException.
                if (bleGot != internalGot) {
                    Preconditions.checkState(internalGot == null, "EventInterceptor already set.");
                }

                // Reached only when the check passed, so an existing interceptor is replaced only
                // by itself.
                dJ1.eventInterceptor = bleGot;
                return;
            }
            case 16:
                applyAppIdChange();
                return;
            case 17:
                sendCurrentScreen();
                return;
            // Forwards the disconnected component name to the holder's tracker.
            case 18:
                ((ServiceConnectionHolder) payload).tracker.onServiceDisconnected((ComponentName) target);
                return;
            case 19:
                scheduleUpload();
                return;
            case 20:
                addPendingTask();
                return;
            case 21:
                onJobStart();
                return;
            case 22:
                applyTypeface();
                return;
            case 23:
                deliverPayload();
                return;
            case 24:
                completeWithFailureOrValue();
                return;
            case 25:
                completeAndNotify();
                return;
            case 26:
                notifyOnComplete();
                return;
            case 27:
                notifyFailure();
                return;
            case 28:
                notifySuccess();
                return;
            // Chains a continuation: the target task's result goes to the continuation, and the
            // returned task's outcome is relayed to source through its listeners.
            default: {
                TaskCompletionSource source = (TaskCompletionSource) payload;

                Task next;
                try {
                    // getResult throws RuntimeExecutionException when the target task failed; that
                    // failure is unwrapped below so source gets the original exception.
                    next = ((Continuation) source.lock).then(((Task) target).getResult());
                } catch (RuntimeExecutionException e) {
                    // A cause that is not an Exception, such as an Error, is passed on still
                    // wrapped.
                    if (e.getCause() instanceof Exception) {
                        source.onFailure((Exception) e.getCause());
                        return;
                    }

                    source.onFailure(e);
                    return;
                } catch (CancellationException e) {
                    // Cancellation is relayed as cancellation, not as a failure.
                    source.onCanceled();
                    return;
                } catch (Exception e) {
                    source.onFailure(e);
                    return;
                }

                // The immediate executor calls the listeners on the thread that completes next,
                // and all three outcomes are relayed to source.
                TaskExecutor executor = TaskUtils.immediate;
                next.addOnSuccessListener(executor, source);
                next.addOnFailureListener(executor, source);
                next.addOnCanceledListener(executor, source);
                return;
            }
        }
    }

    /**
     * Runs queued tasks one after another until the queue is empty. Only one worker drains at a
     * time, and the queue lock is held only for state changes and polling, never while a task
     * runs.
     */
    public void drainQueue() {
        SequentialExecutor executor = (SequentialExecutor) payload;
        boolean running = false;
        boolean interrupted = false;
        try {
            // The first pass claims the executor: if another worker already set state 4 this call
            // returns, otherwise runCount goes up and state becomes 4.
            while (true) {
                synchronized (executor.queue) {
                    if (!running) {
                        // Checked only on the first pass; later passes already own the RUNNING
                        // state.
                        if (executor.state == 4) {
                            return;
                        }
                        // runCount goes up once per claim, not once per task.
                        executor.runCount += 1L;
                        executor.state = 4;
                        running = true;
                    }
                    // The polled task is kept in target so toString can report it while it runs.
                    target = (Runnable) executor.queue.poll();
                    // An empty queue returns the executor to state 1 under the same lock a
                    // submitter would take, so a task added after this point finds it idle.
                    if (target == null) {
                        executor.state = 1;
                        return;
                    }
                }

                // Clears the thread's interrupt flag before each task, so an interrupt raised by
                // one task does not reach the next; the flags are merged and restored at the end.
                interrupted |= Thread.interrupted();

                // RuntimeExceptions are logged with the task and the loop continues; Errors escape
                // to run(), which resets the state.
                try {
                    ((Runnable) target).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + target, e);
                } finally {
                    // Cleared even when the task throws, so toString no longer reports a finished
                    // task.
                    target = null;
                }
            }
        } finally {
            // restores an interrupt swallowed while running the queued tasks
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Drops the tracker's service; return code 7777 schedules a delayed retry, and any other code
     * reconnects at once.
     */
    private void scheduleUpload() {
        ScreenTracker ts = ((ServiceConnectionHolder) payload).tracker;
        ts.service = null;
        // The delay comes from the batchDelay flag in milliseconds, and the retry is a
        // ScheduledCallback built with tag 11 and this runnable.
        if (((ReturnCodeHolder) target).code == 7777) {
            // The single-thread scheduled pool is created lazily on the first retry and reused
            // afterwards.
            if (ts.retryExecutor == null) {
                ts.retryExecutor = Executors.newScheduledThreadPool(1);
            }

            ts.retryExecutor.schedule(new ScheduledCallback(11, this),
                    ((Long) FeatureFlags.batchDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
        } else ts.reconnect();
    }

    /**
     * Must run on the host's worker thread; the pending list is created lazily and processed
     * straight after each addition.
     */
    private void addPendingTask() {
        ServiceHost x = (ServiceHost) target;
        x.ensureStarted();
        Runnable cP = (Runnable) payload;
        x.scheduler().checkOnWorkerThread();
        if (x.pendingTasks == null) {
            x.pendingTasks = new ArrayList<>();
        }

        x.pendingTasks.add(cP);
        x.processPending();
    }

    /**
     * Hands the job parameters to the delegate held by the holder.
     */
    private void onJobStart() {
        JobServiceHolder cB = (JobServiceHolder) target;
        JobParameters cG = (JobParameters) payload;
        ((JobServiceDelegate) cB.target).runJob(cG);
    }

    /**
     * Passes a loaded typeface to the holder's callback.
     */
    private void applyTypeface() {
        JobServiceHolder hF = (JobServiceHolder) target;
        Typeface gTF = (Typeface) payload;
        FontCallbackHolder fn = (FontCallbackHolder) hF.target;
        // A null callback makes this a no-op.
        if (fn != null) {
            fn.onTypefaceLoaded(gTF);
        }
    }

    /**
     * Passes the payload to the target consumer.
     */
    private void deliverPayload() {
        ((Consumer) target).accept(payload);
    }

    /**
     * Reports the current screen to the connected service; with no service an error is logged and
     * nothing is sent.
     */
    private void sendCurrentScreen() {
        ScreenTracker currentTracker = (ScreenTracker) payload;
        ScreenEventClient screenService = currentTracker.service;
        MeasurementRuntime runtime = (MeasurementRuntime) currentTracker.target;
        if (screenService == null) {
            MeasurementRuntime.requireReady(runtime.logs);
            runtime.logs.error.log("Failed to send current screen to service");
        } else {
            try {
                ScreenInfo screenInfo = (ScreenInfo) target;
                // A null ScreenInfo sends id 0 with null name and class, while the package name is
                // always included.
                if (screenInfo == null) {
                    screenService.setCurrentScreen(0L, null, null, runtime.context.getPackageName());
                } else {
                    screenService.setCurrentScreen(screenInfo.id, screenInfo.name, screenInfo.className, runtime.context.getPackageName());
                }

                // The idle timer is reset only after a successful call, not after a
                // RemoteException.
                currentTracker.resetIdleTimer();
            } catch (RemoteException e) {
                MeasurementRuntime.requireReady(runtime.logs);
                runtime.logs.error.logWithValue(e, "Failed to send current screen to the service");
            }
        }
    }

    /**
     * Applies a proposed DMA consent only when its source takes precedence over the stored one.
     */
    private void applyDmaConsent() {
        BaseComponent dmaConsentManager = (ConsentManager) payload;
        MeasurementRuntime dmaRuntime = (MeasurementRuntime) dmaConsentManager.target;
        PreferencesStore dmaPreferences = dmaRuntime.preferences;
        LogManager dmaLogs = dmaRuntime.logs;
        MeasurementRuntime.requireInit(dmaPreferences);
        dmaPreferences.checkOnWorkerThread();
        dmaPreferences.checkOnWorkerThread();
        // A missing preference is parsed from null and yields the stored source used in the
        // comparison below.
        DmaConsent storedConsent = DmaConsent.parse(dmaPreferences.prefs().getString("dma_consent_settings", null));
        DmaConsent proposedConsent = (DmaConsent) target;
        int proposedSource = proposedConsent.source;
        // On a win, the new value is saved with apply() and logged before the tracker is notified.
        if (ConsentSettings.isHigherPrecedence(proposedSource, storedConsent.source)) {
            SharedPreferences.Editor consentEditor = dmaPreferences.prefs().edit();
            consentEditor.putString("dma_consent_settings", proposedConsent.value);
            consentEditor.apply();
            MeasurementRuntime.requireReady(dmaLogs);
            dmaLogs.verbose.logWithValue(proposedConsent, "Setting DMA consent(FE)");
            MeasurementRuntime runtime = (MeasurementRuntime) dmaConsentManager.target;
            // An enabled tracker schedules an event flush; otherwise, if the tracker is active, a
            // host is started and a consent sync is scheduled with the returned metadata.
            if (runtime.screenTracker().isEnabled()) {
                ScreenTracker tracker = runtime.screenTracker();
                tracker.checkOnWorkerThread();
                tracker.checkInitialized();
                tracker.schedule(new EventFlusher(tracker, 1));
            } else {
                ScreenTracker tracker = runtime.screenTracker();
                tracker.checkOnWorkerThread();
                tracker.checkInitialized();
                // When the tracker is neither enabled nor active, the consent is saved but nothing
                // is scheduled.
                if (tracker.isActive()) {
                    AppMetadata metadata = tracker.startHost(false);
                    tracker.schedule(new ConsentSyncTask(tracker, metadata));
                }
            }
        } else {
            // A losing source is logged with its number and the proposal dropped.
            MeasurementRuntime.requireReady(dmaLogs);
            dmaLogs.info.logWithValue(proposedSource, "Lower precedence consent source ignored, proposed source");
        }
    }

    /**
     * Records the new id on the identity and invalidates the identity only on a real change.
     */
    private void applyAppIdChange() {
        MeasurementRuntime runtime = (MeasurementRuntime) ((ConsentManager) target).target;
        AppIdentity identity = runtime.identity();
        String appId = (String) payload;
        String previousId = identity.cachedId;
        // The first assignment, with a null previous id, never invalidates. Going from "a" to "b"
        // does, and so does "a" to null, since "a".equals(null) is false.
        boolean idChanged = previousId != null && !previousId.equals(appId);
        identity.cachedId = appId;
        if (idChanged) {
            runtime.identity().invalidate();
        }
    }

    /**
     * Completes resultTask from the target task: cancellation is passed on, and otherwise the
     * continuation's return value or exception is used.
     */
    private void completeWithFailureOrValue() {
        Task task = (Task) target;
        // A canceled task skips the continuation entirely.
        if (task.canceled) {
            ((TaskContinuation) payload).resultTask.cancel();
        } else {
            Object result;
            try {
                result = ((TaskContinuation) payload).continuation.apply(task);
            } catch (RuntimeExecutionException e) {
                // Failures are unwrapped as in the default branch of run(); a non-Exception cause
                // is set still wrapped.
                if (e.getCause() instanceof Exception) {
                    ((TaskContinuation) payload).resultTask.setException((Exception) e.getCause());
                } else {
                    ((TaskContinuation) payload).resultTask.setException(e);
                }

                return;
            } catch (Exception e) {
                ((TaskContinuation) payload).resultTask.setException(e);
                return;
            }

            ((TaskContinuation) payload).resultTask.setResult(result);
        }
    }

    /**
     * The continuation returns a further task; its outcome reaches the continuation holder through
     * the three listeners.
     */
    private void completeAndNotify() {
        TaskContinuation co = (TaskContinuation) payload;
        Task l = co.resultTask;

        Task ta;
        try {
            // An exception thrown by the continuation fails resultTask directly and no listeners
            // are added.
            ta = (Task) co.continuation.apply((Task) target);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                l.setException((Exception) e.getCause());
            } else {
                l.setException(e);
            }

            return;
        } catch (Exception e) {
            l.setException(e);
            return;
        }

        // Listeners run on the completing thread, with no executor hop.
        TaskExecutor s = TaskUtils.immediate;
        ta.addOnSuccessListener(s, co);
        ta.addOnFailureListener(s, co);
        ta.addOnCanceledListener(s, co);
    }

    /**
     * The listener is called while holding the source's lock, so it does not overlap other code
     * that takes the same lock.
     */
    private void notifyOnComplete() {
        synchronized (((TaskCompletionSource) payload).lock) {
            ((Completer) ((TaskCompletionSource) payload).listener).onComplete((Task) target);
        }
    }

    /**
     * Reports the task's exception to the failure listener under the source lock.
     */
    private void notifyFailure() {
        synchronized (((TaskCompletionSource) payload).lock) {
            Exception ex = ((Task) target).getException();
            // Precondition: the target task has failed; a null exception makes checkNotNull throw
            // before the listener is called.
            Preconditions.checkNotNull(ex);
            ((OnFailureListener) ((TaskCompletionSource) payload).listener).onFailure(ex);
        }
    }

    /**
     * Reads the result and passes it to the success listener while holding the lock; the value may
     * be null.
     */
    private void notifySuccess() {
        synchronized (((TaskCompletionSource) payload).lock) {
            final Object r = ((Task) target).getResult();
            ((OnSuccessListener) ((TaskCompletionSource) payload).listener).onSuccess(r);
        }
    }

    /**
     * Only kinds 0 and 6 get a custom description; the others use Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            // Builds a description headed by this class's simple name, with the callback as its
            // one appended value.
            case 0: {
                PositionTracker positionTracker = new PositionTracker(TaskRunnable.class.getSimpleName());
                ResultCallback resultCallback = (ResultCallback) payload;
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) positionTracker.tail).next = holder;
                positionTracker.tail = holder;
                holder.value = resultCallback;
                return positionTracker.toString();
            }
            // While a task runs its description is shown; otherwise the executor's state code is
            // shown by name.
            case 6: {
                String description;
                Runnable runningTask = (Runnable) target;
                if (runningTask != null) {
                    description = "SequentialExecutorWorker{running=" + runningTask + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int workerState = ((SequentialExecutor) payload).state;
                    // Maps 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING; any other code
                    // prints "null".
                    String stateName = workerState != 1 ? workerState != 2 ? workerState != 3 ? workerState != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
                    description = builder.append(stateName).append("}").toString();
                }

                return description;
            }
            default:
                return super.toString();
        }
    }

}
