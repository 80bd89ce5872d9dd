/*
 * Runs one of many unrelated deferred actions. The integer kind picks the action, and target is
 * the object it works on, so a single class can be posted to handlers, views or threads in place
 * of many small runnables. Each branch of run casts target to the type its kind expects, so a
 * mismatched kind and target fail with ClassCastException only when run executes. Kinds 6, 8 and
 * 17 post this same instance again to repeat, and kind 25 never returns, so it blocks whatever
 * thread runs it. Kinds 10 to 15 drive the measurement startup and backgrounding steps through a
 * shared host's logger, preferences, consent manager and upload scheduler.
 */
package app.runnable;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.h0_2;
import androidx.leanback.widget.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.HostCallbacks;
import app.binding.CleanableReference;
import app.binding.ViewAttachWatcher;
import app.callback.TaskRunnable;
import vpn.ui.ClickDispatcher;
import app.drawable.HandlerHolder;
import app.fragment.BaseFragment;
import app.fragment.DialogHolder;
import app.fragment.PanelHolder;
import app.guide.GuideFragment;
import app.listener.TaskListener;
import app.measurement.AnalyticsHolder;
import app.measurement.AppContext;
import app.measurement.AppEntity;
import app.measurement.AppMeasurementHost;
import app.measurement.AppMetadataHolder;
import app.measurement.ComponentSetup;
import app.measurement.ComponentsHolder;
import app.measurement.ConfigFlags;
import app.measurement.ConfigKey;
import app.measurement.ConsentManager;
import app.measurement.ConsentSyncTask;
import app.measurement.DatabaseSetup;
import app.measurement.DelayedRunner;
import app.measurement.FirstOpenStore;
import app.measurement.ForegroundTracker;
import app.measurement.InitCallback;
import app.measurement.MeasurementStore;
import app.measurement.LogManager;
import app.measurement.MeasurementUtils;
import app.measurement.TriggerTask;
import app.measurement.PreferencesStore;
import app.measurement.ScreenTracker;
import app.measurement.ScreenTrackerCallback;
import app.measurement.ServiceConnectionHolder;
import app.measurement.SessionTracker;
import app.measurement.StorageSetup;
import app.measurement.SyncSetup;
import app.measurement.UploadController;
import app.picker.PickerRange;
import app.player.BasePlayerFragment;
import app.reference.TrackedReference;
import app.search.SearchEditListener;
import app.sheet.SheetHolder;
import app.tasks.TaskCallback;
import app.tasks.TaskCompletionSource;
import app.vpn.CertificateRenewer;
import app.vpn.VpnConnection;
import app.widget.MenuPresenter;
import app.widget.StateView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.live.LiveControlClickListener;
import com.britetro.falconprotv.ui.live.LiveFragment;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Objects;

import com.google.android.gms.common.internal.Preconditions;

/**
 * An instance holds nothing but kind and target, which is why kinds 6, 8 and 17 can hand the same
 * object back to postDelayed for their next attempt.
 */
public final class ScheduledCallback implements Runnable {

    /**
     * Selects the branch in run: 0 to 28 have their own cases, and any other value falls to the
     * default branch, which treats target as a SheetHolder.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its required type depends on kind, for
     * example UploadController for kind 13 and LiveFragment for kind 6.
     */
    public final Object target;

    /**
     * Fixes kind 13, the upload controller's initialization sequence; the listener argument is not
     * stored.
     */
    public ScheduledCallback(UploadController owner, TaskListener listener) {
        this.kind = 13;
        this.target = owner;
    }

    /**
     * Fixes kind 9, which only starts the holder's service; the boolean argument is ignored.
     */
    public ScheduledCallback(AnalyticsHolder owner, boolean flag) {
        this.kind = 9;
        this.target = owner;
    }

    /**
     * General constructor; the caller must pair each kind with a target of the type that case
     * casts to, or run fails.
     */
    public ScheduledCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used by kind 21: the callback runs while holding the completion source's lock, so it cannot
     * interleave with other code synchronized on that same lock object.
     */
    private void flushLocked() {
        synchronized (((TaskCompletionSource) this.target).lock) {
            ((TaskCallback) ((TaskCompletionSource) this.target).callback).onComplete();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EpisodeHistoryDao) this.target).refresh(0);
                return;
            case 1:
                ((GridLayoutManager) target).D0();
                // Unlike the other cases this breaks instead of returning, but nothing follows the
                // switch, so the effect is the same.
                break;
            case 2: {
                SearchBar searchBar = (SearchBar) ((h0_2) target).b;
                searchBar.B = true;
                searchBar.t.requestFocus();
                return;
            }
            case 3: {
                m0_2 listener = ((SearchEditText) target).z;
                // A text field without a listener does nothing; with one, the only work is
                // getClass on the search bar, which just fails fast if it is null.
                if (listener != null) {
                    ((SearchBar) ((SearchEditListener) listener).searchBar).getClass();
                }
                return;
            }
            case 4: {
                ViewAttachWatcher watcher = (ViewAttachWatcher) this.target;
                synchronized (this) {
                    watcher.pending = false;
                }
                // Drains the shared static queue without blocking: poll returns null once it is
                // empty. Only CleanableReference entries get clean called, and other entries are
                // dropped.
                while (true) {
                    Reference<?> reference = ViewAttachWatcher.referenceQueue.poll();
                    if (reference == null) {
                        break;
                    }
                    if (reference instanceof CleanableReference) {
                        ((CleanableReference) reference).clean();
                    }
                }
                // A detached view gets the shared listener removed and then re-added, so repeated
                // runs do not stack copies, and the check is left to the attach callback; an
                // attached view is checked at once.
                if (!watcher.view.isAttachedToWindow()) {
                    watcher.view.removeOnAttachStateChangeListener(ViewAttachWatcher.attachListener);
                    watcher.view.addOnAttachStateChangeListener(ViewAttachWatcher.attachListener);
                    return;
                } else {
                    watcher.checkAttached();
                    return;
                }
            }
            case 5: {
                q_2 manager = (q_2) this.target;
                manager.u.g(manager);
                return;
            }
            case 6: {
                LiveFragment ref = (LiveFragment) this.target;
                // watched ends true only when both views are found, because it copies aspectBound.
                // Example: aspect button present but search missing leaves watched false, so the
                // runnable is posted again and the aspect listener is set once more on the next
                // pass.
                boolean watched = false;
                boolean aspectBound = false;

                // Bind aspect ratio
                View aspect = ref.playerView.findViewById(R.id.aspect_ratio);
                if (aspect != null) {
                    // Both listeners receive this runnable, with 0 for the aspect-ratio control
                    // and 1 for the search control.
                    aspect.setOnClickListener(new LiveControlClickListener(this, 0));
                    aspectBound = true;
                }

                // Bind search
                View search = ref.playerView.findViewById(R.id.search);
                if (search != null) {
                    search.setOnClickListener(new LiveControlClickListener(this, 1));
                    watched = aspectBound;
                }

                // Retry in 100ms until both controls are bound
                if (!watched) {
                    ref.playerView.postDelayed(this, 100L);
                }

                return;
            }
            case 7:
                try {
                    // Exactly two exceptions are swallowed, each matched by its full message text:
                    // acting after onSaveInstanceState, and a null host when getHandler is called.
                    // Any other message, even a slightly different one, is rethrown.
                    HostCallbacks.dispatchBack((HostCallbacks) this.target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            case 8: {
                BasePlayerFragment playerFragment = (BasePlayerFragment) this.target;

                // Only the aspect-ratio button is needed here, and there is no retry limit, so if
                // the button never appears the runnable keeps reposting every 100 ms.
                View aspectRatioButton = playerFragment.playerView.findViewById(R.id.aspect_ratio);
                if (aspectRatioButton != null) {
                    aspectRatioButton.setOnClickListener(new ClickDispatcher(3, this));
                } else {
                    // retry again in 100 ms
                    playerFragment.playerView.postDelayed(this, 100);
                }

                return;
            }
            case 9:
                ((AnalyticsHolder) this.target).service.start();
                return;
            case 10: {
                // Builds a ComponentName from the host context's package and a fixed service class
                // name, then has the tracker bind to it.
                ScreenTracker tracker = ((ServiceConnectionHolder) this.target).tracker;
                tracker.bind(new ComponentName(((AppMeasurementHost) tracker.host).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 11: {
                // The target here is a TaskRunnable whose payload is the connection holder. The
                // scheduler is checked before the ScreenTrackerCallback is posted to it, so the
                // tracker's follow-up work runs on that scheduler rather than on this thread.
                ScreenTracker tracker = ((ServiceConnectionHolder) ((TaskRunnable) this.target).payload).tracker;
                AppMeasurementHost.checkStarted(((AppMeasurementHost) tracker.host).scheduler);
                ((AppMeasurementHost) tracker.host).scheduler.post(new ScreenTrackerCallback(tracker, 0));
                return;
            }
            case 12: {
                ForegroundTracker foregroundTracker = (ForegroundTracker) this.target;
                // The components holder is initialized before its host is read, and again before
                // inBackground is written.
                ComponentsHolder componentsHolder = (ComponentsHolder) foregroundTracker.holder.components;
                componentsHolder.ensureInitialized();
                AppMeasurementHost host = (AppMeasurementHost) componentsHolder.host;
                LogManager logger = host.logger;
                Context context = host.context;
                AppMeasurementHost.checkStarted(logger);
                logger.info.log("Application going to the background");
                // The background state is recorded twice, persistently in preferences and in
                // memory on the components holder.
                PreferencesStore preferences = host.preferences;
                AppMeasurementHost.checkInit(preferences);
                preferences.background.set(true);
                componentsHolder.ensureInitialized();
                componentsHolder.inBackground = true;
                AppMetadataHolder metadata = host.appMetadata;
                // Session bookkeeping runs only when app metadata is present. It is given the
                // start time the foreground tracker recorded, and its clock is ticked afterwards.
                if (!metadata.isEmpty()) {
                    long sessionStart = foregroundTracker.sessionStart;
                    SessionTracker sessionTracker = componentsHolder.sessionTracker;
                    sessionTracker.start(sessionStart, false, false);
                    sessionTracker.clock.tick();
                }
                long timestampMillis = foregroundTracker.timestampMillis;
                AppMeasurementHost.checkStarted(logger);
                logger.backgrounded.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                ConsentManager consentManager = host.consentManager;
                AppMeasurementHost.checkConsent(consentManager);
                consentManager.ensureInitialized();
                AppMeasurementHost consentHost = (AppMeasurementHost) consentManager.host;
                consentManager.checkInit();
                ScreenTracker screenTracker = consentHost.getScreenTracker();
                screenTracker.ensureInitialized();
                screenTracker.checkInit();
                // A ready tracker only syncs consent with library version 242600 or newer
                boolean syncConsent = true;
                if (screenTracker.isReady()) {
                    MeasurementUtils trackerUtils = ((AppMeasurementHost) screenTracker.host).measurementUtils;
                    AppMeasurementHost.checkInit(trackerUtils);
                    syncConsent = trackerUtils.getVersion() >= 242600;
                }
                if (syncConsent) {
                    ScreenTracker syncTracker = consentHost.getScreenTracker();
                    syncTracker.ensureInitialized();
                    syncTracker.checkInit();
                    // The entity taken from the tracker is handed to a ConsentSyncTask, which the
                    // same tracker schedules rather than runs inline.
                    AppEntity entity = syncTracker.getEntity(true);
                    syncTracker.schedule(new ConsentSyncTask(syncTracker, entity, 2));
                }
                // A batch upload is scheduled only when the sgtmBatchUpload flag is on. The
                // latency is fixed at 1000 ms when the package is enabled for the configured host;
                // otherwise it is this package's uploadMinLatency. For example, with the flag on,
                // the package not enabled and a flag value of 5000, the scheduler gets a 5000 ms
                // delay.
                if (metadata.hasFlag(null, ConfigFlags.sgtmBatchUpload)) {
                    MeasurementUtils utils = host.measurementUtils;
                    AppMeasurementHost.checkInit(utils);
                    long latency;
                    if (utils.isSgtmEnabled(context.getPackageName(), metadata.sgtmHost)) {
                        latency = 1000L;
                    } else {
                        latency = metadata.getLongFlag(context.getPackageName(), ConfigFlags.uploadMinLatency);
                    }
                    AppMeasurementHost.checkStarted(logger);
                    logger.batch.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    AppMeasurementHost.checkUpload(host.uploadScheduler);
                    host.uploadScheduler.setDelay(latency);
                }
                return;
            }
            case 13: {
                UploadController controller = (UploadController) this.target;
                // Each component is created, initialized and then stored on the controller, in a
                // fixed order: store, sync, storage, database and component setup, then the
                // analytics holder.
                controller.getScheduler().ensureInitialized();
                controller.initCallback = new InitCallback(controller);
                MeasurementStore store = new MeasurementStore(controller);
                store.initialize();
                controller.store = store;
                AppContext appContext = controller.appContext;
                AppMetadataHolder metadata = controller.getMetadata();
                Preconditions.checkNotNull(appContext);
                metadata.appContext = appContext;
                SyncSetup syncSetup = new SyncSetup(controller);
                syncSetup.initialize();
                controller.syncSetup = syncSetup;
                StorageSetup storageSetup = new StorageSetup(controller);
                storageSetup.initialize();
                controller.storageSetup = storageSetup;
                DatabaseSetup databaseSetup = new DatabaseSetup(controller, 1);
                databaseSetup.initialize();
                controller.databaseSetup = databaseSetup;
                ComponentSetup componentSetup = new ComponentSetup(controller);
                componentSetup.initialize();
                controller.componentSetup = componentSetup;
                controller.analyticsHolder = new AnalyticsHolder(controller);
                // A count mismatch only logs a warning with both numbers (for example 4 and 5),
                // and initialization carries on regardless.
                if (controller.initializedCount != controller.expectedCount) {
                    controller.getLogger().warning.logValues("Not all upload components initialized", controller.initializedCount, controller.expectedCount);
                }
                // The flag is set only after every component above is assigned, and before the store
                // is prepared and stale rows are removed.
                controller.initialized.set(true);
                controller.getLogger().batch.log("UploadController is now fully initialized");
                controller.getScheduler().ensureInitialized();
                MeasurementStore dao = controller.store;
                UploadController.checkComponent(dao);
                dao.prepare();
                MeasurementStore cleanupDao = controller.store;
                UploadController.checkComponent(cleanupDao);
                cleanupDao.ensureInitialized();
                cleanupDao.checkInit();
                // Remove trigger URIs older than the configured maximum age
                if (cleanupDao.isDatabaseReady()) {
                    ConfigKey maxAge = ConfigFlags.triggerUriMaxAge;
                    // A maximum age of 0 turns the cleanup off.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = cleanupDao.getDatabase();
                        AppMeasurementHost daoHost = (AppMeasurementHost) cleanupDao.host;
                        // getClass on the clock only null-checks it; the time used is
                        // System.currentTimeMillis.
                        daoHost.clock.getClass();
                        // The absolute difference also removes rows stamped too far in the future.
                        // Example: with now at 1,000,000 and a maximum age of 100,000, rows below
                        // 900,000 or above 1,100,000 are deleted. Selection arguments are strings,
                        // so the age is cast back to an integer in SQL.
                        int deleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            LogManager daoLogger = daoHost.logger;
                            AppMeasurementHost.checkStarted(daoLogger);
                            daoLogger.batch.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // First-open time is written only while the stored value is still 0, so later
                // starts keep the first recorded time.
                if (controller.syncSetup.firstOpen.get() == 0L) {
                    FirstOpenStore firstOpen = controller.syncSetup.firstOpen;
                    controller.getClock().getClass();
                    firstOpen.set(System.currentTimeMillis());
                }
                // Upload work starts only after the store is prepared, stale rows are cleaned and
                // first-open time is recorded.
                controller.start();
                return;
            }
            case 14: {
                TriggerReceiver triggerReceiver = (TriggerReceiver) this.target;
                AppMeasurementHost host = (AppMeasurementHost) triggerReceiver.host;
                AppMeasurementHost.checkUpload(host.uploadScheduler);
                // Applies the configured uploadDelay to the host's upload scheduler once the
                // scheduler check passes.
                host.uploadScheduler.setDelay((Long) ConfigFlags.uploadDelay.get(null));
                return;
            }
            case 15: {
                AppMeasurementHost host = (AppMeasurementHost) this.target;
                MeasurementUtils utils = host.measurementUtils;
                ConsentManager consentManager = host.consentManager;
                AppMeasurementHost.checkInit(utils);
                utils.ensureInitialized();
                // Only eligibility value 1 goes on; any other value logs a notice and stops before
                // consent is touched.
                if (utils.getEligibility() != 1) {
                    LogManager logger = host.logger;
                    AppMeasurementHost.checkStarted(logger);
                    logger.notice.log("registerTrigger called but app not eligible");
                    return;
                }
                AppMeasurementHost.checkConsent(consentManager);
                consentManager.ensureInitialized();
                TriggerTask triggerTask = consentManager.triggerTask;
                // Any earlier trigger task is cancelled before a fresh DelayedRunner starts on a
                // new thread, so this call returns without waiting for that work.
                if (triggerTask != null) {
                    triggerTask.cancel();
                }
                AppMeasurementHost.checkConsent(consentManager);
                new Thread(new DelayedRunner(consentManager, 3)).start();
                return;
            }
            case 16: {
                HandlerHolder drawable = (HandlerHolder) this.target;
                // The frame is updated before invalidateSelf, so the redraw it requests sees the
                // new frame state.
                drawable.updateFrame(true);
                drawable.invalidateSelf();
                return;
            }
            case 17: {
                // One timestamp is read once and shared by the fragment and every item, so they
                // all show the same time.
                long currentTimeMillis = System.currentTimeMillis();
                GuideFragment guide = (GuideFragment) this.target;
                guide.updateCurrentTime(currentTimeMillis);
                // Refresh the time shown by every visible program item
                if (guide.timeIndicatorShown) {
                    int childCount = guide.getGridView().getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = guide.getGridView().getChildAt(i);
                        // Null children, rows without R.id.row and items that are not
                        // ProgramGuideItemView are skipped.
                        if (childAt != null) {
                            ViewGroup row = childAt.findViewById(R.id.row);
                            if (row != null) {
                                int rowChildCount = row.getChildCount();
                                for (int j = 0; j < rowChildCount; j++) {
                                    View item = row.getChildAt(j);
                                    if (item instanceof ProgramGuideItemView) {
                                        ((ProgramGuideItemView) item).b(currentTimeMillis);
                                    }
                                }
                            }
                        }
                    }
                }
                // The runnable reposts itself whether or not the indicator is shown, so the loop
                // stops only when its callbacks are removed from updateHandler.
                guide.updateHandler.postDelayed(this, GuideFragment.TIME_UPDATE_INTERVAL);
                return;
            }
            case 18: {
                DialogHolder dialogHolder = (DialogHolder) this.target;
                // Reports the held dialog to the listener as if it had been dismissed.
                dialogHolder.dismissListener.onDismiss(dialogHolder.dialog);
                return;
            }
            case 19: {
                BaseFragment fragment = (BaseFragment) this.target;
                if (fragment.pendingInfo != null) {
                    // Nothing is done with the result beyond calling getClass on it.
                    fragment.requirePendingInfo().getClass();
                }
                return;
            }
            case 20:
                ((PanelHolder) this.target).executePending(true);
                return;
            case 21:
                flushLocked();
                return;
            case 22: {
                View endIconView = ((TextInputLayout) this.target).u.y;
                // The click is performed from code, and jumpDrawablesToCurrentState then skips the
                // animation of the resulting drawable state change.
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            }
            case 23: {
                StateView stateView = (StateView) this.target;
                // pendingState is cleared before drawableStateChanged, so the state recomputed
                // there no longer sees it.
                stateView.pendingState = null;
                stateView.drawableStateChanged();
                return;
            }
            case 24: {
                ActionMenuView actionMenuView = ((Toolbar) this.target).s;
                // When either the menu view or its presenter is missing, nothing happens.
                if (actionMenuView != null) {
                    MenuPresenter presenter = actionMenuView.L;
                    if (presenter != null) {
                        presenter.showOverflow();
                    }
                }
                return;
            }
            case 25: {
                ItemSettingsDao store = (ItemSettingsDao) this.target;
                Objects.requireNonNull(store);
                // Releases collected references forever; an interrupt is re-flagged and the loop goes on
                while (true) {
                    try {
                        while (true) {
                            // remove blocks until a reference is enqueued, so this thread waits
                            // without spinning between releases.
                            store.release((TrackedReference) ((ReferenceQueue) store.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 26: {
                DatePicker picker = (DatePicker) this.target;
                // A negative column index marks a column that is not shown, and it is skipped.
                // Columns are walked from index 2 down to 0.
                int[] columns = {picker.M, picker.L, picker.N};
                boolean atMinDate = true;
                boolean atMaxDate = true;
                for (int i = 2; i >= 0; i--) {
                    int column = columns[i];
                    if (column >= 0) {
                        int field = DatePicker.U[i];
                        PickerRange range = picker.u == null ? null : (PickerRange) picker.u.get(column);
                        boolean minChanged = true;
                        // While every column handled so far matched Q, this column's minimum comes
                        // from Q; otherwise it comes from S's actual minimum. Maximums follow the
                        // same rule with R.
                        if (atMinDate) {
                            int min = picker.Q.get(field);
                            if (min != range.min) {
                                range.min = min;
                                minChanged = true;
                            } else {
                                minChanged = false;
                            }
                        } else {
                            int actualMinimum = picker.S.getActualMinimum(field);
                            if (actualMinimum != range.min) {
                                range.min = actualMinimum;
                            } else {
                                minChanged = false;
                            }
                        }
                        boolean rangeChanged = true;
                        if (atMaxDate) {
                            int max = picker.R.get(field);
                            if (max != range.max) {
                                range.max = max;
                            } else {
                                rangeChanged = minChanged;
                            }
                        } else {
                            int actualMaximum = picker.S.getActualMaximum(field);
                            if (actualMaximum != range.max) {
                                range.max = actualMaximum;
                            } else {
                                rangeChanged = minChanged;
                            }
                        }
                        // changed is true when either the minimum or the maximum was rewritten;
                        // only then is the new range passed to a.
                        boolean changed = rangeChanged;
                        atMinDate = atMinDate & (picker.S.get(field) == picker.Q.get(field));
                        atMaxDate &= picker.S.get(field) == picker.R.get(field);
                        if (changed) {
                            picker.a(columns[i], range);
                        }
                        int index = columns[i];
                        int value = picker.S.get(field);
                        PickerRange pickerRange = (PickerRange) picker.u.get(index);
                        if (pickerRange.current != value) {
                            pickerRange.current = value;
                            BaseGridView grid = (VerticalGridView) picker.t.get(index);
                            if (grid != null) {
                                // The grid position is relative to the range minimum. For example,
                                // with min 1 and value 15 it selects position 14.
                                grid.setSelectedPosition(value - ((PickerRange) picker.u.get(index)).min);
                            }
                        }
                    }
                }
                return;
            }
            case 27: {
                CertificateRenewer renewer = (CertificateRenewer) this.target;
                // A renewer not in state 2 is left as it is. Example: state 2 with nextState 2
                // moves both to 3; with nextState 1 only state moves. In both cases the connection
                // is told the new current state.
                if (renewer.state == 2) {
                    renewer.state = 3;
                    if (renewer.nextState == 2) {
                        renewer.nextState = 3;
                    }
                    ((VpnConnection) renewer.connection).onStateChanged(renewer.currentState());
                }
                return;
            }
            case 28: {
                VpnConnection connection = (VpnConnection) this.target;
                // The port goes in as the string form of 9050 on the loopback address, and the
                // proxy is set before the listener is registered.
                connection.setProxy(false, "127.0.0.1", 3, Integer.toString(9050));
                ItemSettingsDao.getInstance().register(connection.listener);
                return;
            }
            default: {
                // Any kind outside 0 to 28 lands here. pending is cleared first, before
                // scheduleSettle may be called again.
                SheetHolder holder = (SheetHolder) this.target;
                holder.pending = false;

                BottomSheetBehavior behavior =
                        (BottomSheetBehavior) holder.behavior;

                // If continueSettling reports more work, another settle is scheduled toward the
                // same targetState; otherwise, if f0 equals STATE_SETTLING, G is called with that
                // target.
                if (behavior.g0 != null && behavior.g0.continueSettling()) {
                    holder.scheduleSettle(holder.targetState);
                } else if (behavior.f0 == BottomSheetBehavior.STATE_SETTLING) {
                    // settling still happening
                    behavior.G(holder.targetState);
                }

                return;
            }
        }
    }
}
