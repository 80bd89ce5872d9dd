/*
 * Implements many single-method callbacks in one class, with the int mode fixed at construction
 * selecting the behavior in the methods that switch on it. getValue reads one flag value per mode,
 * selectVersion picks between a local and a remote version number, and queryFrom pulls a
 * chronology or a zone offset from a temporal object. The other methods build fresh Glide options
 * and request managers, return an empty view model, reject class-only view model creation, or do
 * nothing.
 */
package app.drawable.state;

import android.content.Context;
import android.os.Looper;

import app.ui.base.EmptyViewModel;
import androidx.lifecycle.ViewModel;

import app.events.EventCallback;
import app.image.manager.ManagerListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import app.inject.ValueProvider;
import app.language.LanguageSelectionCallback;
import app.measurement.FlagCatalog;
import app.measurement.FlagSupplier;
import app.module.SelectionResult;
import app.module.VersionPolicy;
import app.module.VersionSource;
import kotlin.reflect.KClass;
import app.tasks.TaskCallback;
import org.threeten.bp.ZoneOffset;
import time.chrono.AbstractChronology;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalQuery;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.i7;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q9_2;

import java.util.List;

public class VersionUtils implements app.viewmodel.ViewModelFactory, ValueProvider, VersionPolicy, Glide.RequestOptionsFactory, EventCallback, ManagerListener, RequestManagerFactory, TemporalQuery, TaskCallback, FlagSupplier {

    /**
     * Each static instance fixes a mode from 22 to 29 for getValue, and the name tells the result
     * type: Boolean for 22 to 24, String for 25 and 28, int for 26 and 27, Long for 29.
     */
    public static final VersionUtils boolFlagFirst = new VersionUtils(22);
    public static final VersionUtils boolFlagSecond = new VersionUtils(23);
    public static final VersionUtils boolFlagThird = new VersionUtils(24);
    public static final VersionUtils stringFlagFirst = new VersionUtils(25);
    public static final VersionUtils intFlagFirst = new VersionUtils(26);
    public static final VersionUtils intFlagSecond = new VersionUtils(27);
    public static final VersionUtils stringFlagSecond = new VersionUtils(28);
    public static final VersionUtils longFlag = new VersionUtils(29);

    /**
     * Chooses the branch in getValue, selectVersion, queryFrom and toString; any value with no
     * case of its own takes that method's default branch.
     */
    public final int mode;

    public VersionUtils(int i) {
        this.mode = i;
    }

    public static final boolean isMainThread() {
        // True only on the thread owning the main looper; a thread with no looper gets null from
        // myLooper, and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object getValue() {
        // Each case reads one flag holder and returns its value; mode 29 and any unlisted mode
        // fall through to the default, which returns a Long.
        switch (this.mode) {
            case 22: {
                n7_2 flagHolder = (n7_2) m7_2.t.s.s;
                // The Boolean is unboxed before being boxed again, so a null flag value throws
                // here.
                return new Boolean(((Boolean) o7_2.b.b()).booleanValue());
            }
            case 23: {
                f8_2 flagHolder = (f8_2) e8_2.t.s.s;
                return new Boolean(((Boolean) g8_2.a.b()).booleanValue());
            }
            case 24: {
                List flags = FlagCatalog.entries;
                p9_2 flagHolder = (p9_2) o9_2.t.s.s;
                Boolean bool = (Boolean) q9_2.a.b();
                // getClass throws a NullPointerException on a null value, so null is never
                // returned.
                bool.getClass();
                return bool;
            }
            case 25: {
                List flags = FlagCatalog.entries;
                g7_2.t.get();
                return (String) i7.l.b();
            }
            case 26: {
                List flags = FlagCatalog.entries;
                g7_2.t.get();
                // The Long is narrowed to int and keeps only its low 32 bits, so 4294967297 comes
                // back as 1.
                return (int) ((Long) i7.o0.b()).longValue();
            }
            case 27: {
                List flags = FlagCatalog.entries;
                g7_2.t.get();
                return (int) ((Long) i7.r.b()).longValue();
            }
            case 28: {
                List flags = FlagCatalog.entries;
                g7_2.t.get();
                return (String) i7.M.b();
            }
            default: {
                List flags = FlagCatalog.entries;
                g7_2.t.get();
                Long l = (Long) i7.A.b();
                l.getClass();
                return l;
            }
        }
    }

    /**
     * Creating a view model from a class alone is rejected with this exception, and e relies on
     * it.
     */
    @Override
    public ViewModel b(Class cls) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public RequestOptions build() {
        return new RequestOptions();
    }

    // selection: 1 = remote, -1 = local, 0 = none
    @Override
    public SelectionResult selectVersion(Context context, String str, VersionSource versionSource) {
        // Mode 7 prefers the remote version and asks for the local one only when remote is 0;
        // every other mode reads local first.
        switch (this.mode) {
            case 7: {
                SelectionResult result = new SelectionResult();
                int remoteVersion = versionSource.getRemoteVersion(context, str, true);
                result.remoteVersion = remoteVersion;
                // Remote 3 gives selection 1 with localVersion left unread; remote 0 and local 2
                // gives -1; both 0 leave selection unset.
                if (remoteVersion != 0) {
                    result.selection = 1;
                } else {
                    int localVersion = versionSource.getLocalVersion(context, str);
                    result.localVersion = localVersion;
                    if (localVersion != 0) {
                        result.selection = -1;
                    }
                }
                return result;
            }
            default: {
                SelectionResult result = new SelectionResult();
                int localVersion = versionSource.getLocalVersion(context, str);
                result.localVersion = localVersion;
                // The flag passed to getRemoteVersion is true only when no local version exists.
                int remoteVersion = localVersion != 0 ? versionSource.getRemoteVersion(context, str, false) : versionSource.getRemoteVersion(context, str, true);
                result.remoteVersion = remoteVersion;
                int currentLocal = result.localVersion;
                if (currentLocal == 0 && remoteVersion == 0) {
                    result.selection = 0;
                } else {
                    // Ties favor local: local 5 and remote 5 gives -1, local 4 and remote 5 gives
                    // 1, and local 0 with remote 3 gives 1.
                    result.selection = currentLocal >= remoteVersion ? -1 : 1;
                }
                return result;
            }
        }
    }

    @Override
    public void onCancel(LanguageSelectionCallback languageSelectionCallback) {
    }

    @Override
    public ViewModel e(Class cls, CreationExtras extras) {
        // b throws UnsupportedOperationException, so that exception is what callers of e receive.
        b(cls);
        throw null;
    }

    @Override
    public void onEvent(int i, Object obj) {
    }

    @Override
    public ViewModel j(KClass classReference, CreationExtras extras) {
        // The class reference and extras are ignored, and each call returns a new EmptyViewModel.
        return new EmptyViewModel();
    }

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public Object queryFrom(TemporalAccessor timeAccessor) {
        // Mode 15 passes this object back into the accessor's query and casts the result to a
        // chronology.
        switch (this.mode) {
            case 15:
                return (AbstractChronology) timeAccessor.query(this);
            default:
                ChronoField field = ChronoField.OFFSET_SECONDS;
                // Other modes return the offset when the accessor supports OFFSET_SECONDS, so 3600
                // gives +01:00, and return null otherwise.
                if (timeAccessor.isSupported(field)) {
                    return ZoneOffset.ofTotalSeconds(timeAccessor.get(field));
                }
                return null;
        }
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        // Mode 6 reports itself as EmptyAction; other modes use Object's class-and-hash string.
        switch (this.mode) {
            case 6:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
