/*
 * Bundles many unrelated callback roles into one class: the int kind chosen at construction
 * decides which methods a caller may use and what run-time type the Object payload must have. Most
 * instance methods cast payload to the type they need, so calling a method meant for another kind
 * fails with a ClassCastException. Cache methods share getCacheDirectory and cacheFileName, so a
 * name written by writeToCache and a name probed by findCachedFile differ only by the temporary
 * suffix. The grid helpers all translate adapter indexes by the manager's w offset, and
 * sharedInstance keeps the holder last returned by getOrCreate.
 */
package app.lottie.cache;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.collection.LruCache;
import androidx.leanback.widget.a1_2;
import androidx.leanback.widget.n_2;
import androidx.leanback.widget.o_2;
import androidx.leanback.widget.z0_2;

import channel.ChannelSettingsFragment;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.internal.measurement.p6_2;
import com.britetro.falconprotv.ui.live.LiveFragment;
import com.britetro.falconprotv.ui.live.LiveViewModel;
import com.britetro.falconprotv.ui.live.LiveDataConsumer;

import app.injection.SettingsActivityComponent;

import lib.versions.DelegateHolder;

import handlers.ErrorCallback;


import j$.util.DesugarCollections;
import j$.util.Objects;

import j5.a2_2;
import j5.d2_2;
import j5.e1_2;
import j5.f0_2;
import j5.j1_2;
import j5.m4_2;
import j5.n1_2;
import j5.p1_2;
import j5.t0_2;
import j5.t2_2;
import j5.v0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.schedulers.Schedulers;

import fragment.LaunchedFragmentInfo;
import n1.e0_2;
import androidx.fragment.app.Fragment;
import n1.r_2;

import o.i1_2;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;
import o.y0_2;

import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.ViewModelFactory;

import q0.r0_2;
import q0.s_2;
import q0.w1_2;
import q0.y1_2;

import r0.q_2;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.MaybeObserveOnObserver;
import rx.CallbackObserver;
import rx.RxExceptions;
import app.rx.SubscriptionGroup;
import io.reactivex.Maybe;

/**
 * Multipurpose holder; what {@link #payload} holds and how each method behaves depends on {@link #kind}.
 */
public class ConsentSettingsHolder implements ResourceTranscoder, OnQueryTextListener, s_2, i1_2, n0.a_2, ActivityResultCallback, app.injection.AndroidInjector, y0_2, org.chromium.net.c_2, q_2 {
    /**
     * Replaced whenever getOrCreate is asked for a UUID that differs from the one it holds;
     * otherwise the same object is handed back.
     */
    public static ConsentSettingsHolder sharedInstance;

    /**
     * Fixed at construction; inject branches on 20 and sendEvent on 12, and the constructors set
     * 4, 10, 16, 17 or 29 themselves or take the value from the caller.
     */
    public final int kind;

    /**
     * Not final, so it can be reassigned after construction; its type must match whatever the
     * methods used with this kind cast it to.
     */
    public Object payload;

    /**
     * Stores both values as given; nothing checks that the payload type fits the kind.
     */
    public ConsentSettingsHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri, and both
     * close and j accept that null payload.
     */
    public ConsentSettingsHolder(Context context, Uri uri) {
        this.kind = 17;
        this.payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Only a string of exactly one character reaches d2_2.e, e.g. "x" passes 'x' on; null, empty
     * and longer strings such as "xy" yield a2_2.UNINITIALIZED. The result is wrapped with kind
     * 10.
     */
    public static ConsentSettingsHolder ofChar(String value) {
        a2_2 status;
        if (TextUtils.isEmpty(value) || value.length() > 1) {
            status = a2_2.UNINITIALIZED;
        } else {
            status = d2_2.e(value.charAt(0));
        }
        return new ConsentSettingsHolder(10, status);
    }

    /**
     * Usable only when payload is an r_2; the whole call is delegated.
     */
    public void refresh() {
        ((r_2) this.payload).w.K();
    }

    /**
     * Builds a path from screenName and the bundle and stores it together with the current time,
     * unless runtime.e() returns true. For example name "home" with bundle {id: "7"} gives
     * "home?id=7", since each bundle key becomes one query parameter.
     */
    public void recordScreenView(String screenName, Bundle bundle) {
        String screenPath;
        p1_2 runtime = (p1_2) this.payload;
        n1_2 scheduler = runtime.y;
        e1_2 store = runtime.w;
        p1_2.m(scheduler);
        scheduler.k();
        if (!runtime.e()) {
            // An empty bundle yields a null path, which the emptiness check below turns into an
            // early return, so nothing is stored at all.
            if (bundle.isEmpty()) {
                screenPath = null;
            } else {
                // An empty name is replaced by "auto" so the built path never begins with a bare
                // query string.
                if (true == screenName.isEmpty()) {
                    screenName = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(screenName);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                screenPath = builder.build().toString();
            }
            if (TextUtils.isEmpty(screenPath)) {
                return;
            }
            // The path is written before the time; hasStoredTimestamp and isRefreshDue later read
            // store.Q.a(), which is compared against zero and against the current time in
            // milliseconds passed here to store.Q.b.
            p1_2.k(store);
            store.P.d(screenPath);
            runtime.C.getClass();
            store.Q.b(System.currentTimeMillis());
        }
    }

    /**
     * This and the next two callbacks have empty bodies, so the events delivered to them have no
     * effect.
     */
    @Override
    public void k(int position, float offset) {
    }

    @Override
    public void f(int position) {
    }

    @Override
    public void i(int state) {
    }

    /**
     * Only the kind is set; payload stays null until assigned, so any method that casts it needs a
     * later assignment.
     */
    public ConsentSettingsHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * With kind 20 the payload is a map from class to provider: the target's exact class is looked
     * up, its builder receives the target, and the injector it creates injects the target's
     * members. Other kinds treat payload as a SettingsActivityComponent and set the view model
     * factory on a ChannelSettingsFragment target.
     */
    @Override
    public void inject(Object target) {
        switch (this.kind) {
            case 20: {
                java.util.Map factories = (java.util.Map) this.payload;
                javax.inject.Provider provider = (javax.inject.Provider) factories.get(target.getClass());
                // With no exact match, lookup never falls back to a supertype; mapped supertypes
                // of the target are only collected, sorted by canonical name, and listed in the
                // exception message.
                if (provider == null) {
                    ArrayList names = new ArrayList();
                    java.util.Iterator it = factories.keySet().iterator();
                    while (it.hasNext()) {
                        Class cls = (Class) it.next();
                        if (cls.isInstance(target)) {
                            names.add(cls.getCanonicalName());
                        }
                    }
                    Collections.sort(names);
                    throw new IllegalArgumentException(names.isEmpty() ? "No injector factory bound for Class<" + target.getClass().getCanonicalName() + ">" : String.format("No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?", target.getClass().getCanonicalName(), names));
                }
                app.injection.InjectorBuilder factory = (app.injection.InjectorBuilder) provider.get();
                // A ClassCastException while setting the target or injecting is rethrown as a p6_2
                // that names the builder class and the target class.
                try {
                    factory.setTarget(target);
                    factory.createInjector().injectMembers(target);
                    return;
                } catch (ClassCastException e) {
                    throw new p6_2(factory.getClass().getCanonicalName() + " does not implement AndroidInjector.Factory<" + target.getClass().getCanonicalName() + ">", e, 7);
                }
            }
            // Any target that is not a ChannelSettingsFragment throws ClassCastException on this
            // branch.
            default:
                ((ChannelSettingsFragment) target).viewModelFactory = (ViewModelFactory) ((SettingsActivityComponent) this.payload).appComponent.viewModelFactoryProvider.get();
                return;
        }
    }

    /**
     * Resolves the lottie_network_cache folder inside the app cache directory and creates it when
     * missing. A plain file of that name is deleted first, since mkdirs cannot create a directory
     * where a file already stands.
     */
    public File getCacheDirectory() {
        Context context = (Context) ((app.callback.AppCallback) this.payload).t;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Takes the oldest launch record from the manager's queue and routes the result to the
     * fragment registered under its who key, along with the stored request code. pollFirst removes
     * the record even when the fragment is no longer found, so each result consumes exactly one
     * record.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        e0_2 manager = (e0_2) this.payload;
        LaunchedFragmentInfo launched = (LaunchedFragmentInfo) manager.C.pollFirst();
        if (launched == null) {
            return;
        }
        String who = launched.who;
        int requestCode = launched.requestCode;
        Fragment fragment = manager.c.j(who);
        if (fragment == null) {
            return;
        }
        fragment.onActivityResult(requestCode, activityResult.getResultCode(), activityResult.getData());
    }

    /**
     * Releases the client acquired by the Context and Uri constructor; a null client, meaning no
     * provider was found, is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.payload;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Uses the fixed selection "query = ?", so selectionArgs supplies the single bound value.
     * Returns null when there is no client or when the remote call throws RemoteException.
     */
    @Override
    public Cursor j(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.payload;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Wraps the decoded resource together with the Resources payload into a lazily built drawable
     * resource; a null input yields null.
     */
    @Override
    public Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.payload;
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }

    /**
     * A non-empty query starts a search through the view model's repository, while an empty one
     * reloads the channels of the selected category. Both paths then hide the keyboard and return
     * true, which marks the submit as handled by this listener.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        LiveFragment fragment = (LiveFragment) this.payload;
        if (!query.isEmpty()) {
            LiveViewModel viewModel = fragment.viewModel;
            SubscriptionGroup disposables = viewModel.disposables;
            Maybe source = viewModel.repository.dataSource.search(query);
            // getClass() here only throws NullPointerException when schedulers is null; the io
            // scheduler itself comes directly from Schedulers.io().
            viewModel.schedulers.getClass();
            Maybe scheduled = source.subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            LiveDataConsumer onResult = new LiveDataConsumer(viewModel, 3);
            ErrorCallback onError = new ErrorCallback(1);
            CallbackObserver observer = new CallbackObserver(onResult, 1, onError);
            try {
                // The search runs on the io scheduler and delivers results on the main thread.
                // A NullPointerException passes through unchanged; any other failure is wrapped.
                scheduled.subscribe(new MaybeObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxExceptions.wrapFailure(e, "subscribeActual failed", e);
            }
            // The observer joins the view model's subscription group only after subscribe has
            // returned without throwing.
            disposables.add(observer);
        } else {
            fragment.loadChannels(fragment.categoryAdapter.getLiveCategory(fragment.selectedCategoryIndex).getId());
        }
        // Hide the soft keyboard once the search has been submitted
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService("input_method");
        // A focused view is required because its window token is what hideSoftInputFromWindow
        // needs.
        if (inputMethodManager != null && fragment.requireActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(fragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
        }
        return true;
    }

    /**
     * Returning false leaves text changes to the default handling, so no search runs while the
     * user types.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Copies the stream in 1024-byte chunks into a file carrying the temporary suffix and returns
     * that file; an existing file of that name is overwritten. The output is flushed and closed,
     * and the input stream is closed even if opening the file or a read throws. findCachedFile
     * probes only the non-temporary names, so it does not find the file as written here.
     */
    public File writeToCache(String url, InputStream inputStream, FileExtension format) throws IOException {
        String fileName = cacheFileName(url, format, true);
        File file = new File(getCacheDirectory(), fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    } else {
                        outputStream.write(buffer, 0, read);
                    }
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * When behavior.v(view) accepts the view, moves it one full width sideways, makes it
     * transparent, notifies any listener and returns true. Direction 0 in right-to-left layout
     * (layout direction 1) or direction 1 in left-to-right moves left; every other combination
     * moves right, so a 300-pixel view with direction 1 in left-to-right gets offset -300.
     */
    @Override
    public boolean a(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.payload;
        if (behavior.v(view)) {
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = behavior.v;
            int offset = (direction == 0 && rtl) || (direction == 1 && !rtl) ? -view.getWidth() : view.getWidth();
            WeakHashMap weakHashMap = r0_2.a;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            if (behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Probes the final JSON, ZIP and GZIP names in that order and returns the first existing file,
     * or null when none exists; temporary names are never matched.
     */
    public File findCachedFile(String url) {
        File file = new File(getCacheDirectory(), cacheFileName(url, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File zipFile = new File(getCacheDirectory(), cacheFileName(url, FileExtension.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getCacheDirectory(), cacheFileName(url, FileExtension.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    /**
     * Places one child along the primary axis, restores any saved view state, lays it out and may
     * let a pending focus scroll finish.
     */
    public void layoutChild(Object item, int index, int length, int rowIndex, int edge) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.payload;
        a1_2 alignment = gridLayoutManager.X;
        View view = (View) item;
        // Either extreme integer stands for no given edge, so one is taken from the primary
        // alignment, in a form that depends on gridLayoutManager.V.c.
        if (edge == Integer.MIN_VALUE || edge == Integer.MAX_VALUE) {
            if (!gridLayoutManager.V.c) {
                edge = ((z0_2) alignment.d).j;
            } else {
                z0_2 axis = (z0_2) alignment.d;
                edge = axis.i - axis.k;
            }
        }
        int end;
        int start;
        // When V.c is false the child grows forward from the edge, e.g. edge 100 and length 40
        // give 100 to 140; when true it ends at the edge, giving 60 to 100.
        if (!gridLayoutManager.V.c) {
            end = length + edge;
            start = edge;
        } else {
            start = edge - length;
            end = edge;
        }
        int secondaryStart = gridLayoutManager.c1(rowIndex) + ((z0_2) alignment.e).j - gridLayoutManager.J;
        androidx.leanback.widget.y0_2 childStates = gridLayoutManager.c0;
        // Saved state is looked up with the child index as a string key and restored only when the
        // cache exists and holds an entry for that key.
        if (childStates.c != null) {
            String key = Integer.toString(index);
            SparseArray savedState = (SparseArray) ((LruCache) childStates.c).get(key);
            if (savedState != null) {
                view.restoreHierarchyState(savedState);
            }
        }
        gridLayoutManager.h1(view, rowIndex, start, end, secondaryStart);
        if (!gridLayoutManager.v.g) {
            gridLayoutManager.D1();
        }
        // This step runs only when the low two bits of C are not 01; with scroller.r set and a
        // nonzero count, the count is first recomputed through n1.
        if ((gridLayoutManager.C & 3) != 1) {
            o_2 scroller = gridLayoutManager.G;
            if (scroller != null) {
                GridLayoutManager scrollerLayout = scroller.t;
                if (scroller.r) {
                    int pending = scroller.s;
                    if (pending != 0) {
                        scroller.s = scrollerLayout.n1(pending, true);
                    }
                }
                int pending = scroller.s;
                // The scroller is finished when nothing is pending, when moving forward and f1()
                // holds, or when moving backward with no children or a child found at 0; E is
                // copied into scroller.a just before.
                if (pending == 0 || pending > 0 && scrollerLayout.f1() || scroller.s < 0 && (scrollerLayout.H() == 0 || scrollerLayout.r.I(0) != null)) {
                    scroller.a = scrollerLayout.E;
                    scroller.j();
                }
            }
        }
    }

    /**
     * Subtracts the offset w to turn the adapter index into a child position, then reads through
     * t.d when bit 262144 (0x40000) of C is set and through t.g otherwise.
     */
    public int getItemEnd(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.payload;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        if ((gridLayoutManager.C & 262144) != 0) {
            return gridLayoutManager.t.d(view);
        }
        return gridLayoutManager.t.g(view);
    }

    /**
     * The static rect f0 is overwritten on every call with the child's bounds from B; its width is
     * returned when s is 0, its height otherwise.
     */
    public int getItemSize(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.payload;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        Rect rect = GridLayoutManager.f0;
        gridLayoutManager.B(rect, view);
        return gridLayoutManager.s == 0 ? rect.width() : rect.height();
    }

    /**
     * When the low two bits of C equal 01, the child goes through E0 together with its index from
     * a.j(view); otherwise through y0. Both receive the manager's B.
     */
    public void removeItem(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.payload;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        if ((gridLayoutManager.C & 3) == 1) {
            gridLayoutManager.E0(gridLayoutManager.B, gridLayoutManager.a.j(view), view);
        } else {
            gridLayoutManager.y0(view, gridLayoutManager.B);
        }
    }

    /**
     * Copies the delegate map into a new HashMap before wrapping it unmodifiable, so later changes
     * to holder.delegate do not show here; the cast requires delegate to be a HashMap.
     */
    public ConsentSettingsHolder(DelegateHolder holder) {
        this.kind = 4;
        this.payload = DesugarCollections.unmodifiableMap(new HashMap((HashMap) holder.delegate));
    }

    /**
     * Kind 12 throws IllegalStateException for a non-empty appId; otherwise it passes the bundle
     * to p with origin "auto", name "_err" and the current time, and the name argument goes
     * unused. Other kinds log name with a warning text when appId is empty and a runtime exists,
     * and otherwise post a j5.w1_2 task carrying this holder and the arguments through b().t.
     */
    public void sendEvent(String appId, String name, Bundle bundle) {
        switch (this.kind) {
            case 12: {
                t2_2 consentManager = (t2_2) this.payload;
                if (!TextUtils.isEmpty(appId)) {
                    consentManager.getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((p1_2) consentManager.t).C.getClass();
                consentManager.p("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            }
            default: {
                m4_2 serviceHost = (m4_2) this.payload;
                if (TextUtils.isEmpty(appId)) {
                    p1_2 runtime = serviceHost.D;
                    if (runtime != null) {
                        v0_2 logManager = runtime.x;
                        p1_2.m(logManager);
                        logManager.y.b(name, "AppId not known when logging event");
                    }
                } else {
                    serviceHost.b().t(new j5.w1_2(this, appId, name, bundle));
                }
                return;
            }
        }
    }

    /**
     * Reuses sharedInstance only while it holds an equal UUID and otherwise replaces it with a new
     * kind-29 holder; calls with A, A, B, A therefore create three holders.
     */
    public static ConsentSettingsHolder getOrCreate(UUID uuid) {
        if (sharedInstance == null || !((UUID) sharedInstance.payload).equals(uuid)) {
            sharedInstance = new ConsentSettingsHolder(29, uuid);
        }
        return sharedInstance;
    }

    /**
     * True only when a positive value is stored and the time elapsed since it exceeds the limit
     * read through runtime.v.r with f0_2.k0. For example stored 1000, now 5000 and limit 3000 give
     * 4000 > 3000, so true; an elapsed time equal to the limit counts as not due.
     */
    public boolean isRefreshDue() {
        if (hasStoredTimestamp()) {
            p1_2 runtime = (p1_2) this.payload;
            runtime.C.getClass();
            long now = System.currentTimeMillis();
            e1_2 store = runtime.w;
            p1_2.k(store);
            if (now - store.Q.a() > runtime.v.r(null, f0_2.k0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Zero or a negative value counts as nothing stored; recordScreenView is the method here that
     * writes this value.
     */
    public boolean hasStoredTimestamp() {
        e1_2 store = ((p1_2) this.payload).w;
        p1_2.k(store);
        return store.Q.a() > 0L;
    }

    /**
     * Applies new window insets to the coordinator layout; insets equal to the stored ones are
     * returned untouched, with no relayout. F keeps the insets as received, while the returned
     * value is whatever the last behavior left.
     */
    @Override
    public y1_2 g(View view, y1_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
        w1_2 impl = insets.a;
        if (!Objects.equals(coordinatorLayout.F, insets)) {
            coordinatorLayout.F = insets;
            // A positive d() turns drawing on; willNotDraw is set only when that is false and
            // there is also no background.
            boolean drawStatusBar = insets.d() > 0;
            coordinatorLayout.G = drawStatusBar;
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
            // Insets already consumed are not offered to the children at all, yet requestLayout
            // still runs.
            if (!impl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = r0_2.a;
                    if (child.getFitsSystemWindows() && ((d0.d_2) child.getLayoutParams()).a != null) {
                        // Each behavior gets the insets left by the one before; consumed insets end the loop.
                        insets = ((d0.d_2) child.getLayoutParams()).a.onApplyWindowInsets(coordinatorLayout, child, insets);
                        if (insets.a.m()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * getStatSize returns -1 when the descriptor is not a regular file; in that case the
     * descriptor is closed before IllegalArgumentException is thrown, otherwise its channel is
     * opened through an auto-closing stream.
     */
    @Override
    public FileChannel e() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.payload;
        if (parcelFileDescriptor.getStatSize() != -1) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        parcelFileDescriptor.close();
        throw new IllegalArgumentException("Not a file: ".concat(parcelFileDescriptor.toString()));
    }

    /**
     * Adds the same offset w that the index-based methods subtract, so counts and indexes stay in
     * one numbering.
     */
    public int getItemCount() {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.payload;
        return gridLayoutManager.v.b() + gridLayoutManager.w;
    }

    public int appendView(int index, boolean append, Object[] item, boolean disappearing) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.payload;
        View view = gridLayoutManager.B.d(index - gridLayoutManager.w);
        n_2 layoutParams = (n_2) view.getLayoutParams();
        gridLayoutManager.r.N(view);
        layoutParams.getClass();
        if (!((n_2) view.getLayoutParams()).a.isRemoved()) {
            if (disappearing) {
                if (append) {
                    gridLayoutManager.b(view, -1, true);
                } else {
                    gridLayoutManager.b(view, 0, true);
                }
            } else if (append) {
                gridLayoutManager.b(view, -1, false);
            } else {
                gridLayoutManager.b(view, 0, false);
            }
            if (gridLayoutManager.I != -1) {
                view.setVisibility(gridLayoutManager.I);
            }
            o_2 scroller = gridLayoutManager.G;
            if (scroller != null) {
                GridLayoutManager scrollerLayout = scroller.t;
                // Walks from E in steps of T toward the pending direction, counting s toward zero
                // for every visible child that is also focusable when Q() holds, until s reaches 0
                // or a position has no child. E.g. E 4, T 2, s 2: positions 6 and 8 both qualify,
                // leaving E at 8 and s at 0.
                if (!scroller.r && scroller.s != 0) {
                    int position;
                    if (scroller.s > 0) {
                        position = scrollerLayout.E + scrollerLayout.T;
                    } else {
                        position = scrollerLayout.E - scrollerLayout.T;
                    }
                    View focusTarget = null;
                    while (scroller.s != 0) {
                        View candidate = scroller.b.F.s(position);
                        if (candidate == null) {
                            break;
                        }
                        if (candidate.getVisibility() == View.VISIBLE && (!scrollerLayout.Q() || candidate.hasFocusable())) {
                            scrollerLayout.E = position;
                            int remaining = scroller.s;
                            if (remaining > 0) {
                                scroller.s = remaining - 1;
                            } else {
                                scroller.s = remaining + 1;
                            }
                            focusTarget = candidate;
                        }
                        if (scroller.s > 0) {
                            position += scrollerLayout.T;
                        } else {
                            position -= scrollerLayout.T;
                        }
                    }
                    if (focusTarget != null && scrollerLayout.Q()) {
                        // Bit 32 of C is held only for the duration of requestFocus and cleared
                        // immediately afterwards.
                        scrollerLayout.C |= 32;
                        focusTarget.requestFocus();
                        scrollerLayout.C &= -33;
                    }
                }
            }
            if (view.findFocus() != null) {
                ((n_2) view.getLayoutParams()).getClass();
            }
            int flags = gridLayoutManager.C;
            // Outside the 01 mode, U0 runs when this index is E and there is no scroller. In that
            // mode with bit 4 clear, U0 runs for index E while bit 16 is clear; when bit 16 is
            // set, the first focusable view at or after E becomes E, bit 16 is cleared and U0
            // runs.
            if ((flags & 3) != 1) {
                if (index == gridLayoutManager.E && gridLayoutManager.G == null) {
                    gridLayoutManager.U0();
                }
            } else if ((flags & 4) == 0) {
                int focusPending = flags & 16;
                if (focusPending == 0 && index == gridLayoutManager.E) {
                    gridLayoutManager.U0();
                } else if (focusPending != 0 && index >= gridLayoutManager.E && view.hasFocusable()) {
                    gridLayoutManager.E = index;
                    gridLayoutManager.C &= -17;
                    gridLayoutManager.U0();
                }
            }
            gridLayoutManager.j1(view);
        }
        item[0] = view;
        return gridLayoutManager.s == 0 ? GridLayoutManager.Z0(view) : GridLayoutManager.Y0(view);
    }

    public static String cacheFileName(String url, FileExtension format, boolean temporary) {
        String extension = format.extension;
        if (temporary) {
            extension = ".temp".concat(extension);
        }
        String name = url.replaceAll("\\W+", "");
        int maxLength = 242 - extension.length();
        if (name.length() > maxLength) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    builder.append(String.format("%02x", Byte.valueOf(digest[i])));
                }
                name = builder.toString();
            } catch (NoSuchAlgorithmException e) {
                name = name.substring(0, maxLength);
            }
        }
        return "lottie_cache_" + name + extension;
    }

    /**
     * Level 1 selects F, level 4 selects G, levels 2 and 5 pick z or C when service is set, then A
     * or D when internal is false, else y or B; every other level, including 3, selects E.
     */
    public void logAtLevel(int level, String message, List args, boolean service, boolean internal) {
        d3.h_2 holder = (j1_2) this.payload;
        int index = level - 1;
        t0_2 logSink = null;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        v0_2 logManager = ((p1_2) holder.t).x;
                        p1_2.m(logManager);
                        logSink = logManager.E;
                    } else if (service) {
                        v0_2 logManager = ((p1_2) holder.t).x;
                        p1_2.m(logManager);
                        logSink = logManager.C;
                    } else if (!internal) {
                        v0_2 logManager = ((p1_2) holder.t).x;
                        p1_2.m(logManager);
                        logSink = logManager.D;
                    } else {
                        v0_2 logManager = ((p1_2) holder.t).x;
                        p1_2.m(logManager);
                        logSink = logManager.B;
                    }
                } else {
                    v0_2 logManager = ((p1_2) holder.t).x;
                    p1_2.m(logManager);
                    logSink = logManager.G;
                }
            } else if (service) {
                v0_2 logManager = ((p1_2) holder.t).x;
                p1_2.m(logManager);
                logSink = logManager.z;
            } else if (!internal) {
                v0_2 logManager = ((p1_2) holder.t).x;
                p1_2.m(logManager);
                logSink = logManager.A;
            } else {
                v0_2 logManager = ((p1_2) holder.t).x;
                p1_2.m(logManager);
                logSink = logManager.y;
            }
        } else {
            v0_2 logManager = ((p1_2) holder.t).x;
            p1_2.m(logManager);
            logSink = logManager.F;
        }
        // The sink method is chosen by argument count: one argument goes before the message, two
        // or three follow it, and zero or more than three arguments are dropped so only the
        // message is logged.
        int size = args.size();
        if (size == 1) {
            logSink.b(args.get(0), message);
            return;
        }
        if (size != 2) {
            if (size != 3) {
                logSink.a(message);
                return;
            } else {
                logSink.d(message, args.get(0), args.get(1), args.get(2));
                return;
            }
        }
        logSink.c(message, args.get(0), args.get(1));
    }

    /**
     * Turns the checked JSONException, which put raises for a null key, into an unchecked
     * RuntimeException naming the key and value.
     */
    public void putJsonInt(int value, String key) {
        try {
            ((JSONObject) this.payload).put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException("Illegal JSON value " + key + ": " + value);
        }
    }

    public ConsentSettingsHolder(Context context) {
        this.kind = 16;
        JSONObject object = new JSONObject();
        this.payload = object;
        putJsonInt(0, "autoplay");
        putJsonInt(0, "mute");
        putJsonInt(0, "controls");
        putJsonInt(1, "enablejsapi");
        putJsonInt(0, "fs");
        String origin = "https://" + context.getPackageName();
        try {
            object.put("origin", origin);
        } catch (JSONException e) {
            throw new RuntimeException("Illegal JSON value origin: " + origin);
        }
        putJsonInt(0, "rel");
        putJsonInt(3, "iv_load_policy");
        putJsonInt(0, "cc_load_policy");
    }

    /**
     * Kind 25 gets an empty HashMap as payload, and every other kind gets an AtomicInteger
     * starting at 0.
     */
    public ConsentSettingsHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.payload = new HashMap();
                new HashMap();
                break;
            default:
                this.payload = new AtomicInteger(0);
                break;
        }
    }
}
