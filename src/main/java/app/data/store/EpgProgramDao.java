/*
 * Holds two untyped slots, primary and secondary, whose contents depend on which constructor ran;
 * every method casts them to the types it needs. As a data-fetch callback it passes results or
 * failures to the decode job in secondary, but only while that job's current generator is the one
 * in primary. The other methods cache one request manager per lifecycle, fill in FutureCallback
 * values, count full groups of items, end or prepare an action mode, and notify listeners stored
 * in two maps. Calling a method on an instance whose slots hold other types fails at the cast.
 */
package app.data.store;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;

import mode.a1_2;
import androidx.lifecycle.Lifecycle;

import api.ResultHolder;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.common.api.Status;
import com.britetro.falconprotv.data.local.db.AppDatabase_Impl;

import compat.ViewCompat;
import compat.ViewGroupCompat;
import compat.ViewPropertyAnimatorCompat;

import decode.CacheStrategy;
import decode.DecodeJob;

import delegate.ActionModeFinishListener;
import delegate.AppCompatDelegateImpl;

import fragment.ManagerHolder;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import jobs.EngineJob;

import manager.LifecycleAdapter;
import manager.LifecycleRemovalListener;
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory;

import menu.MenuWrapperImpl;
import androidx.core.internal.view.SupportMenu;

import mode.ActionModeWrapper;
import mode.BaseActionMode;

import motion.FutureCallback;

import source.SourceGenerator;

import tasks.ResultListener;

import tree.ChildManagerNode;

import com.bumptech.glide.util.Util;

public class EpgProgramDao implements DataFetcher.DataCallback {

    /**
     * Untyped. Each method casts it to what it needs, so the constructor that was used decides
     * which methods can run.
     */
    public final Object primary;
    public final Object secondary;


    /**
     * Pairs the database with a new EntityInsertAdapter created with 0.
     */
    public EpgProgramDao(AppDatabase_Impl database) {

        primary = database;
        secondary = new EntityInsertAdapter(0);
    }

    public EpgProgramDao(Intent primary, ArrayList secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public EpgProgramDao(RequestManagerFactory delegate) {
        // The map that getOrCreateManager fills, keyed by lifecycle.
        this.primary = new HashMap();
        this.secondary = delegate;
    }

    public EpgProgramDao(EngineJob engineJob) {
        super();
        // A fresh FutureCallback that setParams later fills in.
        this.primary = new FutureCallback(0);
        this.secondary = engineJob;
    }

    @Override
    public void onDataReady(Object data) {
        DecodeJob decodeJob = (DecodeJob) secondary;
        SourceGenerator sourceGenerator = (SourceGenerator) primary;
        SourceGenerator currentGenerator = decodeJob.currentGenerator;
        // A result from a generator that is no longer the job's current one is dropped.
        if (currentGenerator != null && currentGenerator == sourceGenerator) {
            DecodeJob job = (DecodeJob) secondary;
            SourceGenerator generator = (SourceGenerator) primary;
            CacheStrategy strategy = job.helper.cacheStrategy;
            // Non-null data that the cache strategy accepts is stored on the job, and the job is
            // rescheduled with 2. Anything else, null data included, goes straight to
            // onFetchReady.
            if (data != null && strategy.isCacheable(generator.fetcher.d())) {
                job.pendingData = data;
                job.callback.reschedule(2);
            } else {
                job.callback.onFetchReady(generator.sourceKey, data, generator.fetcher, generator.fetcher.d(), job.originalKey);
            }
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        DecodeJob decodeJob = (DecodeJob) secondary;
        SourceGenerator sourceGenerator = (SourceGenerator) primary;
        SourceGenerator currentGenerator = decodeJob.currentGenerator;
        // Same check as in onDataReady: failures from a generator that has been replaced are
        // ignored.
        if (currentGenerator != null && currentGenerator == sourceGenerator) {
            DecodeJob job = (DecodeJob) secondary;
            SourceGenerator generator = (SourceGenerator) primary;
            job.callback.onFetchFailed(job.originalKey, e, generator.fetcher, generator.fetcher.d());
        }
    }

    /**
     * The argument is not used; the result is always secondary cast to EngineJob.
     */
    public Object resolve(FutureCallback cb) {
        return (EngineJob) secondary;
    }

    public Object setParams(float focusX, float focusY, Object start, Object end,
                            float zoom, float rotation, float duration) {
        // Writes all seven values into the FutureCallback in primary, then returns secondary
        // through resolve.
        FutureCallback cb = (FutureCallback) primary;
        cb.focusX = focusX;
        cb.focusY = focusY;
        cb.start = start;
        cb.end = end;
        cb.zoom = zoom;
        cb.rotation = rotation;
        cb.duration = duration;
        return resolve((FutureCallback) primary);
    }


    /**
     * Counts only groups that reach spanCount exactly. With spanCount 2, both 4 and 5 items give
     * 2, because the fifth item adds no group. With spanCount 1 every item counts, and 0 items
     * give 0 for any positive spanCount.
     */
    public static int countGroups(int itemCount, int spanCount) {
        int step = 0;
        int spanLeft = 0;
        for (int i = 0; i < itemCount; i++) {
            step += 1;
            if (step == spanCount) {
                spanLeft++;
                step = 0;
            } else if (step > spanCount) {
                spanLeft++;
                step = 1;
            }
        }
        if (step + 1 > spanCount) {
            spanLeft++;
        }
        return spanLeft;
    }

    public RequestManager getOrCreateManager(Context context, Glide glideContext,
                                             Lifecycle myViewModel, ManagerHolder activity, boolean isHoldHolder) {
        // Must be called on the main thread, which also keeps the unsynchronized HashMap to one
        // thread.
        Util.assertMainThread();
        Util.assertMainThread();
        HashMap managers = (HashMap) primary;
        RequestManager requestManager = (RequestManager) managers.get(myViewModel);

        // A manager is built once per lifecycle. Later calls with the same lifecycle return the
        // cached one.
        if (requestManager == null) {
            LifecycleAdapter viewModelObject = new LifecycleAdapter(myViewModel);

            Object lifecycle10 = ((RequestManagerFactory) secondary).build(glideContext
                    , viewModelObject
                    , new ChildManagerNode(this, activity)
                    , context);

            managers.put(myViewModel, (RequestManager) lifecycle10);
            viewModelObject.addListener(new LifecycleRemovalListener(this, myViewModel));

            // Only a newly built manager is started here. A cached one is returned as it is,
            // whatever isHoldHolder says.
            if (isHoldHolder) {
                ((RequestManager) lifecycle10).onStart();
            }
            return (RequestManager) lifecycle10;
        }

        return requestManager;
    }

    public EpgProgramDao(int flags) {
        super();

        // Flag 6 creates the two listener maps that notifyListeners reads, 4 creates a
        // FutureCallback with a null secondary, and any other value creates two SparseIntArrays.
        switch (flags) {
            case 6:
                WeakHashMap weakHashMap1 = new WeakHashMap();
                // Weak keys let an entry go once its key is no longer referenced elsewhere. The
                // synchronized wrapper serializes access from several threads.
                primary = DesugarCollections.synchronizedMap(weakHashMap1);
                WeakHashMap weakHashMap2 = new WeakHashMap();
                secondary = DesugarCollections.synchronizedMap(weakHashMap2);
                break;
            case 4:
                this.primary = new FutureCallback(0);
                this.secondary = null;
                break;
            default:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
        }
    }


    /**
     * Clears primary only; secondary keeps its counts.
     */
    public void clearCounts() {
        ((SparseIntArray) primary).clear();
    }

    public void closeActionMode(BaseActionMode mode) {
        a1_2 obj = (a1_2) primary;
        ((ActionMode.Callback) obj.b).onDestroyActionMode(obj.k(mode));
        AppCompatDelegateImpl apc = (AppCompatDelegateImpl) secondary;
        // A pending callback that would show the popup is removed from the decor view, so it
        // cannot run after the mode ends.
        if (apc.actionModePopup != null) {
            apc.window.getDecorView().removeCallbacks(apc.showActionModePopup);
        }
        // When an action mode view exists, any running fade is cancelled and replaced by a fade to
        // alpha 0 whose listener receives this.
        if (apc.actionModeView != null) {
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = apc.fadeAnim;
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancel();
            }
            viewPropertyAnimatorCompat = ViewCompat.animate(apc.actionModeView);
            viewPropertyAnimatorCompat.alpha(0.0f);
            apc.fadeAnim = viewPropertyAnimatorCompat;
            viewPropertyAnimatorCompat.setListener(new ActionModeFinishListener(2, this));
        }
        // The mode is cleared at once, before the fade finishes. Insets are then requested again
        // and the back callback state is updated.
        apc.actionMode = null;
        ViewGroup viewGroup = apc.subDecor;
        WeakHashMap weakHashMap = ViewCompat.animatorMap;
        ViewGroupCompat.requestApplyInsets(viewGroup);
        apc.updateBackCallbackState();
    }

    public boolean prepareActionMode(BaseActionMode mode, Menu menu) {
        AppCompatDelegateImpl apc = (AppCompatDelegateImpl) secondary;
        ViewGroup viewGroup = apc.subDecor;
        WeakHashMap weakHashMap = ViewCompat.animatorMap;
        ViewGroupCompat.requestApplyInsets(viewGroup);
        a1_2 modeWrapper = (a1_2) primary;
        ActionMode.Callback cb2 = (ActionMode.Callback) modeWrapper.b;
        ActionModeWrapper toMenu = modeWrapper.k(mode);
        ArrayMap m = (ArrayMap) modeWrapper.e;
        // The wrapper made for a menu is cached in this ArrayMap, so later prepares of the same
        // menu reuse it.
        Menu arrayMap = (Menu) m.get(menu);
        if (arrayMap == null) {
            arrayMap = new MenuWrapperImpl(
                    (Context) modeWrapper.c,
                    (SupportMenu) menu);
            m.put(menu, arrayMap);
        }
        return cb2.onPrepareActionMode(toMenu, arrayMap);
    }

    public void notifyListeners(boolean isAuthSuccessful, Status authStatus) {
        Map listenersCopy;
        // Each map is copied under its own lock, so the loops below run without holding either
        // lock.
        synchronized (primary) {
            listenersCopy = new HashMap<>((Map) primary);
        }
        Map internalListenersCopy;
        synchronized (secondary) {
            internalListenersCopy = new HashMap((Map) secondary);
        }
        Iterator iterator = listenersCopy.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (isAuthSuccessful || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        Iterator it = internalListenersCopy.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // When auth succeeded every listener runs; otherwise only those whose map value is
            // true run. Each one gets a new ResultHolder wrapping the status.
            if (isAuthSuccessful || (Boolean) entry.getValue()) {
                ((ResultListener) entry.getKey())
                        .onResult(new ResultHolder(authStatus));
            }
        }
    }
}
