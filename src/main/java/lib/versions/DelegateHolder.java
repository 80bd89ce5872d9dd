/*
 * Keeps one delegate object and an integer kind, and implements many unrelated callback interfaces
 * on that pair, so each instance only serves the methods whose casts match its delegate. The int
 * constructor creates a fresh container chosen by kind, and the other constructors wrap or copy a
 * given object. Kind 28 keeps a TreeSet of network.IpRange that addAddress fills and that
 * selectByFlag and pruneQueue read. Kind 9 keeps an EnumMap of h_2 sources that putSource and
 * putSourceCode fill and toString serializes, and kind 19 keeps a latch that the task callbacks
 * release. Both resumeSession and startSessionIfForeground lead into startSession, and the
 * remaining methods forward to or update the wrapped object.
 */
package lib.versions;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallReceiver;

import c1.g_2;
import c1.n0_2;
import c1.p0_2;
import c1.w0_2;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.Options;
import com.google.android.gms.internal.measurement.p6_2;
import com.britetro.falconprotv.data.model.SeriesCategory;
import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.intro.IntroRetryTask;
import com.britetro.falconprotv.ui.series.BaseSeriesFragment;
import com.britetro.falconprotv.ui.series.SeriesViewModel;

import d2.d_2;

import j$.util.DesugarCollections;
import j$.util.Objects;

import j5.c2_2;
import j5.e1_2;
import j5.f2_2;
import j5.h_2;
import j5.p1_2;
import j5.t2_2;
import j5.v0_2;
import j5.x3_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Inet6Address;
import java.nio.channels.FileChannel;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import app.data.store.i_2;

import n1.e0_2;
import fragment.LaunchedFragmentInfo;
import androidx.fragment.app.Fragment;
import n1.y_2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;

import o.k_2;
import o.n_2;
import o.q3_2;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import ob.q_2;

import q6.v_2;
import q6.w_2;
import q6.x_2;

// Shared implementation of several callbacks; kind selects which role an instance plays.
public class DelegateHolder implements OnQueryTextListener, d_2, g_2, Observer, ActivityResultCallback, OnFailureListener, OnSuccessListener, OnCanceledListener, MenuBuilder.Callback, org.chromium.net.c_2, l4.a_2, w_2, app.injection.AndroidInjector,
        Encoder {
    /**
     * Its runtime type depends on the constructor and kind used. Every method casts it to the type
     * it expects, so calling a method on a holder built for another role throws
     * ClassCastException.
     */
    public final Object delegate;
    /**
     * Only toString, onMenuItemSelected and onMenuModeChange branch on this value; every other
     * method relies on the delegate's type alone.
     */
    public final int kind;
    public static volatile DelegateHolder instance;

    public DelegateHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kinds not named in a case, including every value above 28 and every negative value, fall to
     * the default and get a HashSet. Each call creates a new container, so instances never share
     * state.
     */
    public DelegateHolder(int kindIn) {
        this.kind = kindIn;
        switch (kindIn) {
            case 1:
                // Kind 1 starts from w0_2.b, which updateState treats as a value that any new
                // state replaces.
                delegate = new q_2(w0_2.b);
                return;
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            default:
                delegate = new HashSet();
                return;
            case 3:
                delegate = new HashMap();
                return;
            case 9:
                delegate = new EnumMap(c2_2.class);
                return;
            case 19:
                // The count of one means the first of onSuccess, onFailure or onCanceled releases
                // every waiter, and later calls change nothing.
                delegate = new CountDownLatch(1);
                return;
            case 27:
                // this is passed in before the constructor returns, with kind already set and
                // delegate not yet assigned.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new r0.i_2(this);
                    return;
                } else {
                    delegate = new r0.h_2(this);
                    return;
                }
            case 28:
                // The TreeSet has no comparator, so network.IpRange must be Comparable; its
                // compareTo sets both the iteration order and which ranges count as duplicates.
                delegate = new TreeSet();
                return;
        }
    }

    public DelegateHolder(EnumMap enumMap) {
        this.kind = 9;
        // The entries are copied into a new map, so later putSource or putSourceCode calls do not
        // change the caller's map.
        this.delegate = new EnumMap(c2_2.class);
        EnumMap enumMap2 = (EnumMap) this.delegate;
        enumMap2.putAll(enumMap);


    }

    public DelegateHolder(TextView invalidationTracker) {
        this.kind = 14;
        this.delegate = new k1.i_2(invalidationTracker);
    }

    public DelegateHolder(f2_2 referrerClient, p1_2 runtime) {
        this.kind = 11;
        this.delegate = runtime;


    }

    // Stores the address as a BigInteger, most significant byte first.
    public void addAddress(Inet6Address net6address, int prefLen, boolean isInterior) {

        // Each of the 16 bytes is masked with 255 so that negative bytes count as 128 to 255, then
        // shifted by 120, 112, down to 0 bits. For ::1 only the last byte is 1, it is shifted by
        // 0, and the address becomes 1.
        TreeSet treeSet = (TreeSet) this.delegate;
        network.IpRange iPRange = new network.IpRange();
        iPRange.prefixLength = prefLen;
        iPRange.included = isInterior;
        iPRange.address = BigInteger.ZERO;
        byte[] rawAddr = net6address.getAddress();
        int shiftLen = 128;
        for (byte b : rawAddr) {
            byte rawByte = b;
            BigInteger bigInt = BigInteger.valueOf(rawByte & 255);
            shiftLen -= 8;
            iPRange.address = iPRange.address.add(bigInt.shiftLeft(shiftLen));
        }
        // If the set already holds a range that compares equal, TreeSet.add leaves the set
        // unchanged.
        treeSet.add(iPRange);


    }

    public AccessibilityNodeInfoCompat findTarget(int index) {
        // Always returns null, for every index.
        return null;
    }

    public AccessibilityNodeInfoCompat findFallbackTarget(int index) {
        return null;
    }

    public c1.v0_2 getLiveState() {
        q_2 stateFlow = (q_2) this.delegate;

        // A stored value identical to this marker is reported as null, which matches the way
        // updateState stores null.
        g3.d_2 nullMarker = pb.c_2.b;
        Object lazyValue = q_2.w.get(stateFlow);
        if (lazyValue == nullMarker) {
            return null;
        }
        return (c1.v0_2) lazyValue;
    }

    public Vector selectByFlag(boolean isInteriorTemp) {


        Vector parents = new Vector();

        TreeSet treeSet = (TreeSet) this.delegate;
        // The TreeSet iterates in ascending order, so the returned vector is sorted and holds only
        // ranges whose included flag equals the argument.
        for (Object obj : treeSet) {
            Object range = obj;
            if (isInteriorTemp == ((network.IpRange) range).included) {
                parents.addElement(range);
            }
        }
        return parents;
    }


    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // The output is "1" followed by one code per c2_2 constant, in declaration order,
                // and a constant with no entry is written as UNSET's code.
                StringBuilder sb = new StringBuilder("1");
                for (c2_2 consentType : c2_2.values()) {
                    EnumMap enumMap = (EnumMap) this.delegate;
                    h_2 source = (h_2) enumMap.get(consentType);
                    if (source == null) {
                        source = h_2.UNSET;
                    }
                    sb.append(source.s);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    // Resolves overlapping ranges and returns the included ones.
    public Vector pruneQueue() {
        // The queue is built from the sorted set and uses its natural ordering, so poll always
        // yields the smallest remaining range. The stored set itself is never modified.
        PriorityQueue priorityQueue = new PriorityQueue((TreeSet) this.delegate);
        TreeSet treeSet = new TreeSet();
        network.IpRange range = (network.IpRange) priorityQueue.poll();
        if (range != null) {
            // range is the current candidate and nRange is the next smallest. Either range is
            // kept, or one of them is split and its halves are pushed back, until the queue is
            // empty.
            while (range != null) {
                boolean isInterior = range.included;
                network.IpRange nRange = (network.IpRange) priorityQueue.poll();
                if (nRange == null) {
                    treeSet.add(range);
                } else {
                    boolean isNInterior = nRange.included;
                    int nNetSize = nRange.prefixLength;
                    // If range ends before nRange starts, the two do not overlap, so range is kept
                    // as it is. BigInteger.compareTo returns exactly -1 when the first value is
                    // smaller.
                    if (range.getLastAddress().compareTo(nRange.getFirstAddress()) == -1) {
                        treeSet.add(range);
                    } else if (!range.getFirstAddress().equals(nRange.getFirstAddress()) || range.prefixLength < nNetSize) {
                        if (isInterior == isNInterior) {
                            // When both have the same flag, nRange is dropped, range stays
                            // current, and the loop polls the next entry.
                            continue;
                        }
                        // Otherwise range is split into two halves. The left half becomes the new
                        // candidate, and the right half is requeued with nRange, except when the
                        // right half's prefix equals nRange's, in which case only nRange is
                        // requeued.
                        network.IpRange[] breakdown = range.split();
                        network.IpRange parentRight = breakdown[1];
                        if (parentRight.prefixLength == nNetSize) {
                            priorityQueue.add(nRange);
                        } else {
                            priorityQueue.add(parentRight);
                            priorityQueue.add(nRange);
                        }
                        range = breakdown[0];
                        continue;
                    } else if (isInterior != isNInterior) {
                        network.IpRange[] nBreakdown = nRange.split();
                        if (!priorityQueue.contains(nBreakdown[1])) {
                            priorityQueue.add(nBreakdown[1]);
                        }
                        if (!nBreakdown[0].getLastAddress().equals(range.getLastAddress())) {
                            if (!priorityQueue.contains(nBreakdown[0])) {
                                priorityQueue.add(nBreakdown[0]);
                            }
                        }
                        continue;
                    }
                }
                // This line is also reached for the same start and same flag, in which case range
                // is dropped without being added and nRange takes its place.
                range = nRange;
            }
        }
        Vector rangeList = new Vector();
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Ranges with included set to false only serve to cut holes during the loop above and
            // are never returned.
            if (((network.IpRange) next).included == true) {
                rangeList.addElement(next);
            }
        }
        return rangeList;
    }

    public Set snapshotSet() {
        // The lock is held only while the wrapper is created, not while a caller later iterates
        // over it.
        synchronized ((HashSet) this.delegate) {
            return DesugarCollections.unmodifiableSet((HashSet) this.delegate);
        }
    }


    public void markIntroShown() {
        IntroActivity introActivity = (IntroActivity) this.delegate;
        // Both flags are set on the calling thread before the task is queued on the UI thread.
        introActivity.configReady = true;
        introActivity.configRequested = false;
        ((IntroActivity) this.delegate).runOnUiThread(new IntroRetryTask(this, 2));


    }

    public boolean handleCommand(int id, int action, Bundle bundle) {

        // Always returns false, whatever the id, action or bundle.
        return false;
    }

    public boolean isDebugLoggable() {
        // p1_2.m is called on the log before it is used. The same pattern of p1_2.k, l or m before
        // each member access recurs in the session methods below.
        v0_2 log = ((p1_2) this.delegate).x;
        p1_2.m(log);
        // Level 3 is Log.DEBUG.
        return Log.isLoggable(log.u(), 3);
    }

    // Starts a new session when the previous one has timed out.
    public void resumeSession(long timeMillis) {
        x3_2 tracker = (x3_2) this.delegate;
        tracker.k();
        tracker.o();
        p1_2 runtime = (p1_2) tracker.t;
        e1_2 prefs = runtime.w;
        p1_2.k(prefs);
        // When prefs.u reports a timeout for this time, the E flag is set and runtime.r().p()
        // runs.
        if (prefs.u(timeMillis)) {
            p1_2.k(prefs);
            prefs.E.b(true);
            runtime.r().p();
        }
        p1_2.k(prefs);
        // The time is recorded even when no timeout was detected.
        prefs.I.b(timeMillis);
        // The E flag may also have been set by an earlier call, and startSession clears it once a
        // session starts.
        if (prefs.E.a()) {
            startSession(timeMillis);
        }
    }

    // Maps a numeric source code to its enum value and stores it.
    public void putSourceCode(c2_2 type, int code) {
        h_2 source;
        // Mapping: -30 gives TCF, -20 or 0 gives API, -10 gives MANIFEST, and 30 gives
        // INITIALIZATION. Every other code, such as 20, is stored as UNSET.
        if (code == -30) {
            source = h_2.TCF;
        } else if (code == -20 || code == 0) {
            source = h_2.API;
        } else if (code == -10) {
            source = h_2.MANIFEST;
        } else if (code == 30) {
            source = h_2.INITIALIZATION;
        } else {
            source = h_2.UNSET;
        }
        ((EnumMap) this.delegate).put(type, source);
    }

    public void startSession(long timeMillis) {
        x3_2 tracker = (x3_2) this.delegate;
        tracker.k();
        p1_2 runtime = (p1_2) tracker.t;
        // Nothing at all happens when runtime.e() is false, not even storing the time.
        if (runtime.e()) {
            e1_2 prefs = runtime.w;
            p1_2.k(prefs);
            prefs.I.b(timeMillis);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            v0_2 log = runtime.x;
            p1_2.m(log);
            log.G.b(elapsedRealtime, "Session started, time");
            // The session id is the time in whole seconds, so 5000999 ms gives 5000.
            long sessionId = timeMillis / 1000L;
            Long boxedId = sessionId;
            t2_2 events = runtime.E;
            p1_2.l(events);
            events.v(timeMillis, boxedId, "auto", "_sid");
            p1_2.k(prefs);
            prefs.J.b(sessionId);
            // The flag is cleared so that resumeSession does not start a second session until a
            // new timeout is detected.
            prefs.E.b(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            p1_2.l(events);
            events.s(timeMillis, bundle, "auto", "_s");
            String referrer = prefs.O.c();
            // The _ssr event is sent only when the stored O value is non-empty.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                p1_2.l(events);
                events.s(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    public void putSource(c2_2 type, h_2 source) {
        ((EnumMap) this.delegate).put(type, source);
    }

    // Replaces the current state unless it is newer, retrying until the swap succeeds.
    public void updateState(c1.v0_2 newState) {
        q_2 stateFlow = (q_2) this.delegate;
        Object update;
        Object expected;
        // This is a compare-and-set loop: the current value is read, a replacement is computed,
        // and the loop repeats if another thread changed the value in the meantime.
        do {
            update = pb.c_2.b;
            expected = q_2.w.get(stateFlow);
            if (expected == update) {
                expected = null;
            }
            c1.v0_2 state = (c1.v0_2) expected;
            // A p0_2 state or one equal to w0_2.b is always replaced. A c1.c_2 state is replaced
            // only by a newState with a larger a; for example, a=3 gives way to a=5 but not to
            // another 3. An n0_2 state is kept, and any other value, including null unless it
            // equals w0_2.b, throws.
            if (state instanceof p0_2 ? false : !Intrinsics.areEqual(state, w0_2.b)) {
                if (!(state instanceof c1.c_2)) {
                    if (!(state instanceof n0_2)) {
                        throw new p6_2(8);
                    }
                } else if (newState.a > state.a) {
                    state = newState;
                }
            } else {
                state = newState;
            }
            // null is converted back to the marker before the swap, because the flow stores the
            // marker rather than null.
            if (expected == null) {
                expected = update;
            }
            if (state != null) {
                update = state;
            }
        } while (!stateFlow.d(expected, update));
    }

    public void startSessionIfForeground() {
        x3_2 tracker = (x3_2) this.delegate;
        tracker.k();
        p1_2 runtime = (p1_2) tracker.t;
        e1_2 prefs = runtime.w;
        p1_2.k(prefs);
        // The wall clock is read twice: once for the timeout check and again for the session
        // start.
        if (prefs.u(System.currentTimeMillis())) {
            e1_2 currentPrefs = runtime.w;
            p1_2.k(currentPrefs);
            // The E flag is set on timeout even when the app is not in the foreground, so a later
            // resumeSession can start the session.
            currentPrefs.E.b(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (info.importance == 100) {
                v0_2 log = runtime.x;
                p1_2.m(log);
                log.G.a("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder subMenu, MenuItem item) {
        switch (this.kind) {
            case 20:
                ActionMenuView actionMenuView = (ActionMenuView) this.delegate;
                n_2 listener = actionMenuView.onMenuItemClickListener;
                if (listener != null) {
                    CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ((Toolbar) ((g3.d_2) listener).t).menuHostHelper.menuProviders;
                    for (Object obj : copyOnWriteArrayList) {
                        // Providers are asked in list order, and the first one that returns true
                        // stops the loop, so the providers after it are not asked.
                        if (((y_2) obj).a.o()) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }


    @Override
    public void onChanged(Object t) {
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) t;
        n1.l_2 dialogObj = (n1.l_2) this.delegate;
        // The method does nothing unless the owner is non-null and s0 is set.
        if (owner != null && dialogObj.s0) {
            View dialogContent = dialogObj.U();
            // The dialog's content view must not already have a parent, because it is about to
            // become the window's content.
            if (dialogContent.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (dialogObj.w0 != null) {
                if (e0_2.E(3)) {
                    Objects.toString(dialogObj.w0);
                }
                dialogObj.w0.setContentView(dialogContent);
                return;
            }

        }


    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult result2 = (ActivityResult) result;
        e0_2 manager = (e0_2) this.delegate;
        // pollLast takes the most recently recorded launch, so results are matched in last-in,
        // first-out order. If nothing was recorded or the fragment id no longer resolves, the
        // result is dropped.
        LaunchedFragmentInfo launched = (LaunchedFragmentInfo) manager.C.pollLast();
        if (launched != null) {
            String fragmentId = launched.who;
            int requestCode = launched.requestCode;
            Fragment found = manager.c.j(fragmentId);
            if (found != null) {
                found.onActivityResult(requestCode, result2.getResultCode(), result2.getData());
            }
        }

    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (this.kind) {
            case 20:
                ActionMenuView actionMenuView = (ActionMenuView) this.delegate;
                DelegateHolder callback = actionMenuView.menuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            default:
                // Every kind other than 20 treats the delegate as a Toolbar.
                Toolbar toolbar = (Toolbar) this.delegate;
                k_2 menuPresenter = toolbar.menuView.presenter;
                // The providers are notified only when there is no presenter or presenter.i()
                // returns false.
                if (menuPresenter == null || !menuPresenter.i()) {
                    CopyOnWriteArrayList<y_2> copyOnWriteArrayList = (CopyOnWriteArrayList<y_2>) toolbar.menuHostHelper.menuProviders;
                    for (y_2 provider : copyOnWriteArrayList) {
                        provider.a.s();
                    }
                }
                return;
        }
    }

    @Override
    public void inject(Object instance) {
        ((app.ui.user.UserInfoFragment) instance).viewModelFactory = (viewmodel.ViewModelFactory) ((app.injection.SettingsActivityComponent) this.delegate).appComponent.viewModelFactoryProvider.get();
    }

    @Override
    public void f(int result, Object obj) {
        if (result == 6 || result == 7 || result == 8) {
            Throwable th = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(result);

    }

    // Copies the stream into the file using a pooled buffer.
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream is = (InputStream) data;
        ArrayPool arrayPool = (ArrayPool) this.delegate;
        // The buffer must go back to the same pool, which the finally block does on both success
        // and failure.
        byte[] buffer = arrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        boolean success = false;
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            int read;
            while ((read = is.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            // The stream is closed inside the try so that close errors count as failure. The
            // second close in finally has no effect on a stream that is already closed.
            fos.close();
            success = true;
        } catch (IOException unused) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException unused2) {
                }
            }
            arrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public FileChannel e() throws FileNotFoundException {
        // Each call opens a new stream on the wrapped File, and the caller owns the returned
        // channel.
        return new FileInputStream((File) this.delegate).getChannel();
    }

    @Override
    public Object g() {
        q3_2 q32 = (q3_2) this.delegate;
        return new q3.p_2(
                (t3.d_2) q32.a,
                (t3.d_2) q32.b,
                (t3.d_2) q32.c,
                (t3.d_2) q32.d,
                (q3.l_2) q32.e,
                (q3.l_2) q32.f,
                (i_2) q32.g
        );
    }

    @Override
    public boolean onQueryTextSubmit(String nameTemp) {

        BaseSeriesFragment baseSeriesFragment = (BaseSeriesFragment) this.delegate;
        // A non-empty query marks the view model as loading, keeps the query as pending, then runs
        // the search.
        if (!nameTemp.isEmpty()) {
            SeriesViewModel seriesVM = baseSeriesFragment.viewModel;
            byte[] bytes = nameTemp.getBytes();
            new String(Base64.encode(bytes, 0));
            seriesVM.setLoading(true);
            seriesVM.pendingSearchQuery = nameTemp;
            seriesVM.searchSeries(nameTemp);
        } else {
            // An empty query reloads the selected category, or does nothing if none is selected.
            SeriesCategory seriesCategory = baseSeriesFragment.selectedCategory;
            if (seriesCategory != null) {
                baseSeriesFragment.viewModel.loadSeriesForCategory(seriesCategory.getCatId());
            }
        }
        // Returning false lets SearchView go on with its default submit handling.
        return false;


    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returns false without acting, so typing alone never starts a search.
        return false;
    }

    @Override
    public Flow i() {

        return ((g_2) this.delegate).i();
    }

    @Override
    public Object j(cb.p_2 action, b2.c_2 continuation) {

        g_2 source = (g_2) this.delegate;
        // The action is wrapped in a new b2.c_2 with a null second argument before being passed to
        // the delegate.
        b2.c_2 block = new b2.c_2(action, null);
        return source.j(block, continuation);
    }

    @Override
    public Iterator k(x_2 regex, CharSequence str) {
        // Each call returns a new iterator over str that holds this holder.
        return new v_2(this, regex, str, 0);
    }

}
