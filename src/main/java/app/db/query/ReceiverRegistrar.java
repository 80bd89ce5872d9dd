/*
 * Static helpers for unrelated callers: argument-count and value checks and number conversions for
 * measurement values, a notification-permission check, program-guide slot arithmetic and focus
 * search, reflective ViewModel creation, MAC address reading and generation, cached color state
 * list loading, preference lookup, exception routing, line reading and receiver registration. Two
 * static fields carry state between calls. timeScale sets the slot size used by toTimeSlot, and
 * currentSchedule is a one-shot target that findClosestProgramView reads and clears. The class
 * also reads horizontal translation through c and d, and leaves preparation, release, offsets,
 * count and per-index animation to subclasses.
 */
package app.db.query;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Property;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.core.app.u0_2;
import androidx.leanback.widget.a1_2;
import androidx.lifecycle.ViewModel;

import com.egeniq.androidtvprogramguide.item.ProgramGuideItemView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatDrawableManager;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Subclasses supply the abstract hooks below; none of the static helpers needs an instance.
 */
public abstract class ReceiverRegistrar implements androidx.leanback.transition.e_2 {
    /**
     * Slots per hour for toTimeSlot; while it stays at its default of 0, every slot index is 0.
     */
    public static int timeScale;
    /**
     * Pending target for the next findClosestProgramView: a view showing a slot with this id wins,
     * and any search that finds it non-null clears it.
     */
    public static guide.ProgramSlot currentSchedule;

    /**
     * Reads one attribute through the Animation_Activity style and returns -1 when no resource is
     * given for it; the id is copied out before the typed array is recycled.
     */
    public static int resolveAttrResourceId(Context context, int attr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * Throws IllegalArgumentException when the size differs from count; for example name "add",
     * count 2 and three items give "add operation requires 2 parameters found 3".
     */
    public static void requireExactArgs(String name, int count, List list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + list.size());
        }
    }

    /**
     * Same check as requireExactArgs, but only a list shorter than count fails.
     */
    public static void requireMinArgs(String name, int count, List list) {
        if (list.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found " + list.size());
        }
    }

    /**
     * Same check again, but only a list longer than count fails.
     */
    public static void requireMaxArgs(String name, int count, ArrayList arrayList) {
        if (arrayList.size() > count) {
            throw new IllegalArgumentException(name + " operation requires at most " + count + " parameters found " + arrayList.size());
        }
    }

    /**
     * True only for a non-null value whose a() is a whole number at or above zero; NaN fails, 3.0
     * passes, 3.5 and -1.0 fail.
     */
    public static boolean isNonNegativeInteger(com.google.android.gms.internal.measurement.n_2 value) {
        if (value == null) {
            return false;
        }
        Double d10 = value.a();
        return !d10.isNaN() && d10.doubleValue() >= 0.0d && d10.equals(Double.valueOf(Math.floor(d10.doubleValue())));
    }

    /**
     * Parses the string as a decimal integer and looks it up in w_2.D0. A null or empty string, or
     * an id for which the lookup gives null, ends in IllegalArgumentException; a non-numeric
     * string throws NumberFormatException from parseInt.
     */
    public static com.google.android.gms.internal.measurement.w_2 getCommandById(String str) {
        com.google.android.gms.internal.measurement.w_2 command = null;
        if (str != null) {
            command = null;
            if (!str.isEmpty()) {
                command = (com.google.android.gms.internal.measurement.w_2) com.google.android.gms.internal.measurement.w_2.D0.get(Integer.parseInt(str));
            }
        }
        if (command == null) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported commandId ", str));
        }
        return command;
    }

    /**
     * Values of different classes are never equal. Same-class r_2 or l_2 values always count as
     * equal. g_2 compares a() with NaN equal to nothing, not even itself. q_2 compares f(), e_2
     * compares e(), and any other class falls back to identity.
     */
    public static boolean valuesEqual(com.google.android.gms.internal.measurement.n_2 first, com.google.android.gms.internal.measurement.n_2 second) {
        if (!first.getClass().equals(second.getClass())) {
            return false;
        }
        if (!(first instanceof com.google.android.gms.internal.measurement.r_2) && !(first instanceof com.google.android.gms.internal.measurement.l_2)) {
            if (first instanceof com.google.android.gms.internal.measurement.g_2) {
                return (Double.isNaN(first.a().doubleValue()) || Double.isNaN(second.a().doubleValue())) ? false : first.a().equals(second.a());
            } else if (first instanceof com.google.android.gms.internal.measurement.q_2) {
                return first.f().equals(second.f());
            } else {
                if (first instanceof com.google.android.gms.internal.measurement.e_2) {
                    return first.e().equals(second.e());
                }
                return first == second;
            }
        }
        return true;
    }

    /**
     * Truncates toward zero, takes the signed remainder modulo 2^32, then narrows through long to
     * int; NaN, infinities and zero give 0. Example: -5.9 gives -5, and 3000000000.0 keeps
     * 3000000000 as the remainder, which wraps to -1294967296 as an int.
     */
    public static int toInt32(double d10) {
        if (Double.isNaN(d10) || Double.isInfinite(d10) || d10 == 0.0d) {
            return 0;
        }
        return (int) (long) ((Math.signum(d10) * Math.floor(Math.abs(d10))) % 4.294967296E9d);
    }

    /**
     * Truncates toward zero, so -2.7 gives -2.0; NaN maps to 0, while infinities and both signed
     * zeros come back unchanged.
     */
    public static double toInteger(double d10) {
        if (Double.isNaN(d10)) {
            return 0.0d;
        }
        if (!Double.isInfinite(d10) && d10 != 0.0d) {
            return Math.signum(d10) * Math.floor(Math.abs(d10));
        }
        return d10;
    }

    /**
     * A value equal to n_2.d gives null and one equal to n_2.c gives the empty string. A k_2
     * becomes a HashMap and a d_2 becomes an ArrayList of converted elements. Anything else
     * becomes its number a(), or its f() form when that number is NaN.
     */
    public static Object toJavaObject(com.google.android.gms.internal.measurement.n_2 value) {
        if (com.google.android.gms.internal.measurement.n_2.d.equals(value)) {
            return null;
        }
        if (com.google.android.gms.internal.measurement.n_2.c.equals(value)) {
            return "";
        }
        if (value instanceof com.google.android.gms.internal.measurement.k_2) {
            return toJavaMap((com.google.android.gms.internal.measurement.k_2) value);
        }
        if (value instanceof com.google.android.gms.internal.measurement.d_2) {
            ArrayList arrayList = new ArrayList();
            com.google.android.gms.internal.measurement.d_2 array = (com.google.android.gms.internal.measurement.d_2) value;
            int i10 = 0;
            // Elements that convert to null are left out, so the list can be shorter than m().
            while (i10 < array.m()) {
                if (i10 >= array.m()) {
                    throw new NoSuchElementException("Out of bounds index: " + i10);
                }
                int i11 = i10 + 1;
                Object javaObject = toJavaObject(array.n(i10));
                i10 = i11;
                if (javaObject != null) {
                    arrayList.add(javaObject);
                    i10 = i11;
                }
            }
            return arrayList;
        } else if (!value.a().isNaN()) {
            return value.a();
        } else {
            return value.f();
        }
    }

    /**
     * Copies the key set of the object's s map, then converts each value fetched through b(key);
     * keys whose value converts to null are left out of the result.
     */
    public static HashMap toJavaMap(com.google.android.gms.internal.measurement.k_2 object) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = object.s;
        ArrayList arrayList = new ArrayList(hashMap2.keySet());
        int size = arrayList.size();
        int i10 = 0;
        while (i10 < size) {
            Object obj = arrayList.get(i10);
            i10++;
            String str = (String) obj;
            Object javaObject = toJavaObject(object.b(str));
            if (javaObject != null) {
                hashMap.put(str, javaObject);
            }
        }
        return hashMap;
    }

    /**
     * Reads runtime.counter, adds one, converts with toInt32 and stores it back as a g_2. A
     * counter at 999999 is stored as 1000000, and the next call, which would reach 1000001, throws
     * without storing.
     */
    public static void incrementInstructionCounter(a1_2 scope) {
        int int32 = toInt32(scope.F("runtime.counter").a().doubleValue() + 1.0d);
        if (int32 > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        scope.D("runtime.counter", new com.google.android.gms.internal.measurement.g_2(Double.valueOf(int32)));
    }

    public static void checkArgument(String str, boolean z10) {
        if (!z10) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Throws a message-less IllegalArgumentException for any negative value; zero passes.
     */
    public static void checkNonNegative(int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Returns 0 when granted and -1 when denied, the same codes checkPermission uses. Before API
     * 33, a POST_NOTIFICATIONS request is answered from whether notifications are enabled for the
     * app. Every other permission, and every request on API 33 and up, goes to
     * Context.checkPermission with this process's pid and uid.
     */
    public static int checkNotificationPermission(Context context, String str) {
        int result;
        if (str == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            u0_2 notificationManager = new u0_2(context);
            boolean enabled;
            if (Build.VERSION.SDK_INT >= 24) {
                enabled = androidx.core.app.p0_2.a(notificationManager.b);
            } else {
                // Below API 24, checkOpNoThrow and the OP_POST_NOTIFICATION field are reached by
                // reflection, and a mode of 0 (AppOpsManager.MODE_ALLOWED) counts as enabled.
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                String packageName = context.getApplicationContext().getPackageName();
                int uid = applicationInfo.uid;
                try {
                    Class<?> cls = Class.forName(AppOpsManager.class.getName());
                    Method method = cls.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                    Field declaredField = cls.getDeclaredField("OP_POST_NOTIFICATION");
                    Integer num = (Integer) method.invoke(appOpsManager, (Integer) declaredField.get(Integer.class), Integer.valueOf(uid), packageName);
                    enabled = num.intValue() == 0;
                } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException | RuntimeException | InvocationTargetException | IllegalAccessException unused) {
                    // Any listed reflection failure counts as enabled, so the permission is then
                    // reported as granted.
                    enabled = true;
                }
            }
            if (enabled) {
                result = 0;
            } else {
                result = -1;
            }
        } else {
            result = context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
        return result;
    }

    /**
     * Difference of slot indexes, not elapsed time divided by slot length: with timeScale 2, 0:29
     * gives slot 0 and 0:31 gives slot 1, so a two-minute span gives 1.
     */
    public static final int timeSlotDelta(long start, long end) {
        return toTimeSlot(end) - toTimeSlot(start);
    }

    /**
     * Multiplies before dividing, then truncates toward zero; 90 minutes with timeScale 4 gives
     * 5400000*4/3600000 = 6.
     */
    public static final int toTimeSlot(long millis) {
        return (int) ((millis * timeScale) / TimeUnit.HOURS.toMillis(1L));
    }

    /**
     * Needs a public no-argument constructor. A missing or non-public constructor, or an
     * instantiation or access failure, becomes a RuntimeException naming the class. A failure
     * thrown inside the constructor is rethrown as the InvocationTargetException itself, through
     * sneakyThrow.
     */
    public static ViewModel instantiate(Class cls) {
        Constructor declaredConstructor;
        try {
            declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException noSuchMethodException) {
            throw new RuntimeException("Cannot create an instance of " + cls, noSuchMethodException);
        }
        if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
            throw new RuntimeException("Cannot create an instance of " + cls);
        }
        try {
            Object instance = declaredConstructor.newInstance(new Object[0]);
            Intrinsics.checkNotNull(instance);
            return (ViewModel) instance;
        } catch (InstantiationException instantiationException) {
            throw new RuntimeException("Cannot create an instance of " + cls, instantiationException);
        } catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException("Cannot create an instance of " + cls, illegalAccessException);
        } catch (InvocationTargetException invocationTargetException) {
            throw sneakyThrow(invocationTargetException);
        }
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void onReset() {
    }

    /**
     * Pre-order walk, each parent before its children. A group that is not focusable is still
     * searched.
     */
    public static void collectFocusable(View view, ArrayList<View> focusables) {
        if (view.isFocusable()) {
            focusables.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = viewGroup.getChildAt(index);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                collectFocusable(childAt, focusables);
            }
        }
    }

    /**
     * Chooses a focus target among the focusable views under view in three stages. First comes a
     * match with the pending currentSchedule by slot id. Next, when preferCurrent is set, the
     * first slot whose isCurrent() is true. Last comes geometry against the horizontal range left
     * to right.
     */
    public static View findClosestProgramView(View view, int left, int right, boolean preferCurrent) {
        ArrayList<View> focusables = new ArrayList();
        collectFocusable(view, focusables);
        View closest = null;
        // The pending target is cleared whether or not a view matches, so it steers only one
        // search.
        if (currentSchedule != null) {
            int size = focusables.size();
            for (int scheduleIndex = 0; scheduleIndex < size; scheduleIndex++) {
                Object scheduleItem = focusables.get(scheduleIndex);
                Intrinsics.checkNotNullExpressionValue(scheduleItem, "get(...)");
                View scheduleView = (View) scheduleItem;
                if (scheduleView instanceof ProgramGuideItemView) {
                    guide.ProgramSlot schedule = ((ProgramGuideItemView) scheduleView).getSchedule();
                    Long pendingId = null;
                    Long scheduleId = schedule != null ? Long.valueOf(schedule.id) : null;
                    guide.ProgramSlot programSchedule = currentSchedule;
                    if (programSchedule != null) {
                        pendingId = Long.valueOf(programSchedule.id);
                    }
                    if (Intrinsics.areEqual(scheduleId, pendingId)) {
                        currentSchedule = null;
                        return scheduleView;
                    }
                }
            }
            currentSchedule = null;
        }
        String nullMessage = "get(...)";
        if (preferCurrent) {
            int currentCount = focusables.size();
            for (int currentIndex = 0; currentIndex < currentCount; currentIndex++) {
                Object currentItem = focusables.get(currentIndex);
                Intrinsics.checkNotNullExpressionValue(currentItem, nullMessage);
                View currentView = (View) currentItem;
                if (currentView instanceof ProgramGuideItemView) {
                    guide.ProgramSlot currentSlot = ((ProgramGuideItemView) currentView).getSchedule();
                    if (currentSlot != null && currentSlot.isCurrent()) {
                        return currentView;
                    }
                }
            }
        }
        // Rects come from getGlobalVisibleRect, so left and right must be screen coordinates. A
        // view covering the whole range is returned at once. Otherwise the widest view inside the
        // range wins. Until an inside view is seen, views sticking out are ranked by overlap.
        // Example: with range 100 to 300, a view at 50 to 150 overlaps by 50, but a later view at
        // 150 to 250 lies inside and replaces it. Views wholly outside get a negative overlap yet
        // can still be chosen when nothing better exists.
        int count = focusables.size();
        int index = 0;
        int widestInside = Integer.MIN_VALUE;
        int widestOverlap = Integer.MIN_VALUE;
        while (index < count) {
            Object item = focusables.get(index);
            Intrinsics.checkNotNullExpressionValue(item, nullMessage);
            View candidate = (View) item;
            Rect rect = new Rect();
            candidate.getGlobalVisibleRect(rect);
            if (rect.left <= left && right <= rect.right) {
                return candidate;
            }
            if (left <= rect.left && rect.right <= right) {
                int width = rect.width();
                if (width > widestInside) {
                    closest = (View) focusables.get(index);
                    widestInside = width;
                }
            } else if (widestInside == Integer.MIN_VALUE) {
                int overlap;
                if (left <= rect.left) {
                    overlap = right - rect.left;
                } else {
                    overlap = rect.right - left;
                }
                if (overlap > widestOverlap) {
                    closest = (View) focusables.get(index);
                    widestOverlap = overlap;
                }
            }
            index++;
        }
        return closest;
    }

    public static String randomMacAddress() {
        Random random = new Random();
        byte[] bytes = new byte[6];
        random.nextBytes(bytes);
        // Clear the multicast bit and set the locally administered bit.
        bytes[0] = (byte) ((bytes[0] & -2) | 2);
        StringBuilder builder = new StringBuilder(18);
        for (int index = 0; index < 6; index++) {
            if (index > 0) {
                builder.append(":");
            }
            // Formatting a Byte with %02x prints a negative byte as its unsigned 8-bit value, so
            // each part has exactly two lowercase digits and the result has 17 characters.
            builder.append(String.format("%02x", Byte.valueOf(bytes[index])));
        }
        return builder.toString();
    }

    /**
     * Checks a shared cache keyed by resources and theme first. A hit is used only when its stored
     * configuration equals the current one and its theme hash matches, where 0 means no theme;
     * otherwise the stale entry is removed. On a miss, a value that is not a plain color int
     * (TypedValue types 28 to 31) is inflated from XML and cached. If that gives nothing,
     * res.ColorListLoader loads it and the result is not cached.
     */
    public static ColorStateList loadColorStateList(Context context, int id) {
        ColorStateList colorStateList = null;
        ColorStateList cached = null;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        res.ColorCacheKey cacheKey = new res.ColorCacheKey(resources, theme);
        // The cache map is shared across callers, so lookup and removal of stale entries happen
        // under its lock.
        synchronized (res.ColorCache.lock) {
            SparseArray sparseArray = (SparseArray) res.ColorCache.entries.get(cacheKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                res.ColorCacheEntry entry = (res.ColorCacheEntry) sparseArray.get(id);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // Reuses one TypedValue per thread; passing true to getValue resolves references to the
        // final value before the type check.
        ThreadLocal threadLocal = res.ColorCache.typedValue;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            TypedValue typedValue2 = new TypedValue();
            threadLocal.set(typedValue2);
            typedValue = typedValue2;
        }
        resources.getValue(id, typedValue, true);
        int type = typedValue.type;
        boolean isColorValue = false;
        if (type >= 28) {
            isColorValue = false;
            if (type <= 31) {
                isColorValue = true;
            }
        }
        if (!isColorValue) {
            XmlResourceParser xml = resources.getXml(id);
            try {
                // Inflation errors are ignored, which leaves colorStateList null so the loader
                // fallback runs.
                colorStateList = res.ColorListInflater.inflate(resources, xml, theme);
            } catch (Exception unused) {
            }
        }
        if (colorStateList != null) {
            res.ColorCache.put(cacheKey, id, colorStateList, theme);
        } else {
            colorStateList = res.ColorListLoader.load(resources, id, theme);
        }
        return colorStateList;
    }

    public static Drawable loadDrawable(Context context, int id) {
        return AppCompatDrawableManager.get().getDrawable(context, id);
    }

    /**
     * Returns the address of the first interface whose name matches ignoring case. An interface
     * with no hardware address gives the empty string. No match, a null name, or any exception
     * gives 02:00:00:00:00:00.
     */
    public static String getMacAddress(String interfaceName) {
        try {
            Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            do {
                if (!it.hasNext()) {
                    return "02:00:00:00:00:00";
                }
                NetworkInterface networkInterface = (NetworkInterface) it.next();
                if (networkInterface.getName().equalsIgnoreCase(interfaceName)) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress == null) {
                        return "";
                    }
                    StringBuilder builder = new StringBuilder();
                    int length = hardwareAddress.length;
                    for (int index = 0; index < length; index++) {
                        // Masking with 255 maps a negative byte into 0 to 255, so -1 prints as ff,
                        // and single digits get a leading zero.
                        String hexString = Integer.toHexString(hardwareAddress[index] & 255);
                        StringBuilder part = new StringBuilder();
                        String hex = hexString;
                        if (hexString.length() == 1) {
                            hex = "0" + hexString;
                        }
                        part.append(hex);
                        part.append(":");
                        builder.append(part.toString());
                    }
                    // Removes the trailing colon; an empty address leaves the builder empty and
                    // nothing is removed.
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    return builder.toString();
                }
            } while (interfaceName != null);
        } catch (Exception unused) {
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Returns the stored value for key, or the given default when nothing is stored. A byte array
     * comes back as a copy, so changing the result leaves the stored bytes untouched.
     */
    public static final Object getValueOrDefault(prefs.ValueStore store, prefs.ValueKey key, Serializable serializable) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = store.values.get(key);
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            obj = Arrays.copyOf(bArr, bArr.length);
            Intrinsics.checkNotNullExpressionValue(obj, "copyOf(this, size)");
        }
        return obj == null ? serializable : obj;
    }

    /**
     * Cancellation is ignored. If RxJavaPlugins.onError throws, its throwable is added to the original
     * as suppressed, and the original then goes to handleUncaught.
     */
    public static final void handleCoroutineException(Throwable th, coroutine.ExecContext context) {
        if (th instanceof CancellationException) {
            return;
        }
        try {
            // When onError returns normally, handleUncaught is never called.
            RxJavaPlugins.onError(th);
        } catch (Throwable th2) {
            th.addSuppressed(th2);
            async.ExceptionHandlers.handleUncaught(th, context);
        }
    }

    public static boolean isInvalidMacAddress(String str) {
        // True for null or empty, the literal strings null and unknown, and 02:00:00:00:00:00, the
        // value getMacAddress returns when it finds no address.
        return TextUtils.isEmpty(str) || str.equals("null") || str.equals("02:00:00:00:00:00") || str.equals("unknown");
    }

    /**
     * Collects every line, then closes the reader. After a normal read close() does it; on failure
     * closeFinally closes it and adds any close error to the thrown one as suppressed.
     */
    public static final ArrayList readLines(BufferedReader bufferedReader) throws IOException {
        ArrayList arrayList = new ArrayList();
        try {
            sequences.LineSequence lineSequence = new sequences.LineSequence(1, bufferedReader);
            Iterator it = new sequences.OnceSequence(lineSequence).iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Intrinsics.checkNotNullParameter(str, "it");
                arrayList.add(str);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        bufferedReader.close();
        return arrayList;
    }

    /**
     * Below API 26, registration passes no flags.
     */
    public static void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // From API 26 the receiver is registered as exported, with no broadcast permission and a
        // null handler, so intents arrive on the main thread.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(broadcastReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
        } else if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(broadcastReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter, null, null);
        }
    }

    /**
     * c reads the view's current translationX, and d names the same property, so both act on
     * horizontal translation.
     */
    @Override
    public float c(View view) {
        return view.getTranslationX();
    }

    @Override
    public Property d() {
        return View.TRANSLATION_X;
    }

    public abstract void prepare();
    public abstract void release();
    public abstract int computeOffset(callback.OffsetSource source);
    public abstract int getMarginOffset(View view, ViewGroup.MarginLayoutParams marginLayoutParams);
    public abstract int getCount();
    public abstract ViewPropertyAnimator animateView(int index, View view);
    public boolean isEnabled() {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at runtime, so the cast checks nothing and any Throwable,
        // checked or not, propagates unchanged; the RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
