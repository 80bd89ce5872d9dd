/*
 * Static helpers that do not depend on each other. They cover ASCII case conversion and
 * comparison, int parsing, immutable list and int array conversions, conversion of plain values to
 * and from measurement entity types, a permission and app-op check, range-checked and clamped
 * long-to-int conversion, a cached SharedPreferences and a grid column count. The only shared
 * state is the preferences cache. The class is also abstract: it implements e_2's two methods
 * through the view's vertical translation and leaves the view accessor methods to subclasses.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Property;
import android.view.View;

import androidx.core.app.h_2;
import androidx.leanback.transition.e_2;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.britetro.falconprotv.R;

import de.blinkt.openvpn.core.OpenVPNService;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import collections.ArrayFrozenList;
import collections.FrozenList;
import collections.FrozenListBuilder;
import collections.FrozenListIterator;

import graphics.DrawableTinting;

import inject.MembersInjector;

import primitives.DigitTable;
import primitives.IntRangeList;

import wrappers.FrozenListWrapper;

public abstract class Utils implements e_2 {
    /**
     * Cached by getPreferences on first use. It is null until then.
     */
    public static SharedPreferences prefs;

    /**
     * Returns the same instance when there is no 'A'-'Z' character. Otherwise it copies once at
     * the first uppercase character and converts from there on. Non-ASCII letters are never
     * changed.
     */
    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        int index = 0;
        while (index < length) {
            if (isUpperAscii(str.charAt(index))) {
                char[] charArray = str.toCharArray();
                while (index < length) {
                    char ch = charArray[index];
                    if (isUpperAscii(ch)) {
                        // XOR with the space character (0x20) flips the case bit: 'A' (65) becomes
                        // 'a' (97).
                        charArray[index] = (char) (ch ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
            index++;
        }
        return str;
    }

    public static boolean isUpperAscii(char ch) {
        return ch >= 'A' && ch <= 'Z';
    }

    /**
     * Mirror of toLowerCaseAscii. It returns the input unchanged when no 'a'-'z' character occurs,
     * and otherwise 'a' (97) XOR 0x20 gives 'A' (65).
     */
    public static String toUpperCaseAscii(String str) {
        int length = str.length();
        int index = 0;
        while (index < length) {
            char charAt = str.charAt(index);
            if (charAt < 'a' || charAt > 'z') {
                index++;
            } else {
                char[] charArray = str.toCharArray();
                while (index < length) {
                    char ch = charArray[index];
                    if (ch >= 'a' && ch <= 'z') {
                        charArray[index] = (char) (ch ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Returns null for an empty string, a lone "-", a leading '+', any non-digit and any value
     * outside int range. A null string throws NullPointerException at the getClass call.
     */
    public static Integer parseIntOrNull(final String str) {
        Long res = null;
        str.getClass();
        int start = 0;
        if (!str.isEmpty() && str.charAt(0) == '-') {
            start = 1;
        }
        if (str.isEmpty() || start == str.length()) {
            //empty or sign only
        } else {
            int i = start;
            char first = str.charAt(i++);
            // Characters at or above 128 are rejected without a table lookup. Table entries
            // outside 0 to 9 also count as invalid.
            byte digit = first < '\u0080' ? DigitTable.values[first] : -1;
            if (digit < 0 || digit >= 10) {
                //not valid char
            } else {
                // digits are accumulated as a negative value so that Long.MIN_VALUE fits
                long intRes = -digit;
                // While intRes is not below MIN_VALUE / 10, multiplying it by 10 cannot overflow a
                // long.
                long limit = Long.MIN_VALUE / 10;
                while (true) {
                    if (i >= str.length()) {
                        // For "-12", intRes goes -1 then -12 and is returned as it is. For "12" it
                        // is negated to 12. Long.MIN_VALUE has no positive counterpart, so an
                        // unsigned input that reaches it gives null.
                        if (start != 0) {
                            res = intRes;
                        } else if (intRes != Long.MIN_VALUE) {
                            res = -intRes;
                        }
                        break;
                    }
                    char ch = str.charAt(i++);
                    byte next = ch < '\u0080' ? DigitTable.values[ch] : -1;
                    if (next < 0 || next >= 10 || intRes < limit) {
                        break; //not a digit or result underflow, return null
                    }
                    long resMul = intRes * 10;
                    // Ensures that resMul - next stays at or above Long.MIN_VALUE.
                    if (resMul < next + Long.MIN_VALUE) {
                        break; //result overflow, return null
                    }
                    intRes = resMul - next;
                }
            }
        }

        // Keeps the long only when it fits in an int. "2147483648" parses as a long but gives
        // null, while "-2147483648" is accepted.
        return res != null && res == res.intValue() ? (int) (long) res : null;
    }

    /**
     * Collections are passed to FrozenList.copyOf. Other iterables become ArrayFrozenList.EMPTY
     * for zero elements, FrozenList.of for one element, or a builder with starting capacity 4 for
     * more. A null iterable throws at getClass.
     */
    public static FrozenListWrapper asImmutableList(Iterable iterable) {
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        iterable.getClass();
        FrozenList list;
        if (iterable instanceof Collection) {
            list = FrozenList.copyOf((Collection) iterable);
        } else {
            Iterator iterator = iterable.iterator();
            if (!iterator.hasNext()) {
                list = ArrayFrozenList.EMPTY;
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    list = FrozenList.of(first);
                } else {
                    FrozenListBuilder builder = new FrozenListBuilder(4);
                    builder.add(first);
                    while (iterator.hasNext()) {
                        builder.add(iterator.next());
                    }
                    list = builder.build();
                }
            }
        }
        return new FrozenListWrapper(list);
    }

    public static n_2 toValueEntity(final Object value) {
        if (value == null) {
            // Null maps to n_2.d.
            return n_2.d;
        }
        if (value instanceof String) {
            return new q_2((String) value);
        }
        if (value instanceof Double) {
            return new g_2((Double) value);
        }
        if (value instanceof Long) {
            // Long and Integer are widened to double. A long above 2^53 can lose precision.
            return new g_2(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new g_2(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new com.google.android.gms.internal.measurement.e_2((Boolean) value);
        }
        // Maps and lists are converted recursively. Any type not tested here, such as Float or an
        // array, falls through to the IllegalArgumentException.
        if (value instanceof Map) {
            k_2 entity = new k_2();
            for (Object obj : ((Map) value).keySet()) {
                n_2 value_entity = toValueEntity(((Map) value).get(obj));
                // A null key is skipped, but its value has already been converted. A non-String
                // key is stored under its toString text.
                if (obj != null) {
                    entity.c(
                            obj instanceof String ? (String) obj : obj.toString(),
                            value_entity
                    );
                }
            }

            return entity;
        } else if (value instanceof List) {
            d_2 list = new d_2();
            for (Object m : (List) value) {
                n_2 value_entity = toValueEntity(m);
                // Each element is inserted at the index returned by list.m().
                list.o(list.m(), value_entity);
            }
            return list;
        }
        throw new IllegalArgumentException("Invalid value type");
    }

    /**
     * Reverses toValueEntity for x3_2 entities, using x() - 1 as the type tag. Tag 1 is a string,
     * 2 a number, 3 a boolean and 4 a named list converted recursively. Any other tag throws. A
     * null entity maps to n_2.c.
     */
    public static n_2 toEntityValue(x3_2 entity) {
        if (entity == null) {
            return n_2.c;
        }
        int type = entity.x() - 1;
        if (type == 1) {
            // When the value flag is unset, a string entity gives n_2.j, while number and boolean
            // entities are wrapped around null.
            return entity.r() ? new q_2(entity.s()) : n_2.j;
        } else if (type == 2) {
            return entity.v() ? new g_2(entity.w()) : new g_2(null);
        } else if (type == 3) {
            return entity.t() ? new com.google.android.gms.internal.measurement.e_2(entity.u()) : new com.google.android.gms.internal.measurement.e_2(null);
        } else if (type == 4) {
            List<x3_2> values = entity.p();
            ArrayList list = new ArrayList();
            for (x3_2 value : values) {
                list.add(toEntityValue(value));
            }
            String name = entity.q();
            return new o_2(name, list);
        } else {
            throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
    }

    /**
     * With no arguments it returns the immutable Collections.emptyList(). Otherwise it returns an
     * IntRangeList over the whole array, from 0 to its length.
     */
    public static List asList(final int... values) {
        if (values.length == 0) {
            return Collections.emptyList();
        }
        return new IntRangeList(0, values.length, values);
    }

    /**
     * Does nothing when membersInjector is non-null. Otherwise the template must contain exactly
     * one "%s", or IllegalArgumentException is thrown. The NullPointerException message replaces
     * that "%s" with the class's canonical name, so "%s not set" for a class a.B gives "a.B not
     * set".
     */
    public static void checkNotNullWithTemplate(MembersInjector membersInjector, final String messageTemplate, final Class clazz) {
        if (membersInjector == null) {
            if (!messageTemplate.contains("%s"))
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");

            if (messageTemplate.indexOf("%s") != messageTemplate.lastIndexOf("%s"))
                throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");

            String name = clazz.getCanonicalName();
            throw new NullPointerException(messageTemplate.replace("%s", name));
        }
    }

    /**
     * Returns -1 when the permission is denied or no package can be found for the uid, -2 when the
     * app op is not allowed, and 0 otherwise.
     */
    public static int checkPermissionAndOp(final Context context, final String perm) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String callerPackage = context.getPackageName();

        int res = context.checkPermission(perm, myPid, myUid);

        if (res == -1) {
            return -1;
        }
        // When g_2.d returns null for the permission, there is no app op to check and the
        // permission check alone decides, giving 0.
        String opCaller = androidx.core.app.g_2.d(perm);
        if (opCaller == null) {
            return 0;
        }
        // Falls back to the first package registered for this uid.
        if (callerPackage == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(myUid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            callerPackage = packages[0];
        }

        boolean opNoThrow;
        // myUid was read from the same Process.myUid() call, so this branch depends only on
        // whether callerPackage equals the context's package name.
        if (Process.myUid() == myUid && Objects.equals(context.getPackageName(), callerPackage)) {
            // On API 29 and above, the op is checked for the Binder calling uid with
            // callerPackage, and if that is allowed, checked again for this process's uid with
            // h_2.b(context). Both checks must return MODE_ALLOWED.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager manager = h_2.c(context);
                int mode = h_2.a(
                        manager,
                        opCaller,
                        Binder.getCallingUid(),
                        callerPackage
                );
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = h_2.a(
                            manager,
                            opCaller,
                            myUid,
                            h_2.b(context)
                    );
                }
                opNoThrow = mode == AppOpsManager.MODE_ALLOWED;
            } else {
                // Below API 29 a single op check for callerPackage decides.
                opNoThrow = androidx.core.app.g_2.c(
                        androidx.core.app.g_2.a(context, AppOpsManager.class),
                        opCaller,
                        callerPackage
                ) == AppOpsManager.MODE_ALLOWED;
            }
        } else {
            opNoThrow = androidx.core.app.g_2.c(
                    androidx.core.app.g_2.a(context, AppOpsManager.class),
                    opCaller,
                    callerPackage
            ) == AppOpsManager.MODE_ALLOWED;
        }

        return opNoThrow ? 0 : -2;
    }

    /**
     * A value outside int range changes when cast, for example 2^31 becomes -2^31. The mismatch
     * makes Preconditions throw IllegalArgumentException with the value in the message.
     */
    public static int checkedToInt(long value) {
        int result = (int) value;
        com.google.common.base.Preconditions.checkArgument(result == value, "Out of range: %s", value);
        return result;

    }

    public static int compareNullable(Comparable a, Comparable b) {
        // The same reference, including both null, gives 0. A null value sorts before any non-null
        // one.
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
    }

    /**
     * Case folding covers ASCII letters only. A null a throws NullPointerException before the
     * identity check, even when b is also null.
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        int len = a.length();
        if (a == b)
            return true;

        if (len != b.length())
            return false;

        for (int i = 0; i < len; i++) {
            char ac = a.charAt(i);
            char bc = b.charAt(i);
            if (ac != bc) {
                // OR 0x20 lowercases an ASCII letter, and subtracting 'a' maps it to 0 to 25. A
                // non-letter wraps to a large unsigned char: '@' becomes 0x60 - 0x61, which is
                // 65535, so the pair is unequal. Because bc must fold to that same value below 26,
                // bc must also be a letter.
                ac = (char)((ac | 0x20) - 'a');
                if (ac >= 26 || ac != (char)((bc | 0x20) - 'a')) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds an int from four bytes, a first (big-endian). Masking b, c and d with 0xff stops sign
     * extension. a needs no mask because shifting by 24 pushes its sign bits out. (0x01, 0x02,
     * 0x03, 0x04) gives 0x01020304.
     */
    public static int bytesToInt(final byte a, final byte b, final byte c, final byte d) {
        int val = a << 24;
        val |= (b & 0xff) << 16;
        val |= (c & 0xff) << 8;
        val |= d & 0xff;
        return val;
    }

    /**
     * Synchronized on the Utils class, so only one instance is ever cached. The first caller's
     * context decides which preferences are used.
     */
    synchronized public static SharedPreferences getPreferences(OpenVPNService cp) {
        if (prefs == null)
            prefs = PreferenceManager.getDefaultSharedPreferences(cp);
        return prefs;
    }

    public static int calculateColumnCount(Context context, boolean category) {
        int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.gv_column_width);
        int categoryWidth = category ? context.getResources().getDimensionPixelSize(R.dimen.listView_cat_width) : 0;
        int main = context.getResources().getDisplayMetrics().widthPixels - categoryWidth;
        // Both operands are ints, so the division already truncates. A width of 1080 px with 300
        // px columns gives 3. The result is 0 when the available width is less than one column.
        int columns = (int) Math.floor(main / itemWidth);
        return columns;
    }

    public static void setDrawableTint(final Drawable drawable, final int color) {
        DrawableTinting.setTint(drawable, color);
    }

    /**
     * Returns the index of the first occurrence of the specified {@code target} within {@code
     * array}, or {@code -1} if there is no such occurrence.
     *
     * <p>More formally, returns the lowest index {@code i} such that {@code array[i] == target}, or
     * {@code -1} if there is no such index.
     */
    public static int indexOfInRange(int[] array, int target, int start, int end) {
        // Only the range from start (inclusive) to end (exclusive) is searched. When start >= end
        // the result is -1, and indices outside the array throw.
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 3,000,000,000 clamps to Integer.MAX_VALUE, and -3,000,000,000 clamps to Integer.MIN_VALUE.
     */
    public static int toIntClamped(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int[] toIntArray(Collection collection) {
        // For an IntRangeList, only its start to end slice of the backing array is copied.
        if (collection instanceof IntRangeList) {
            IntRangeList range = (IntRangeList) collection;
            return Arrays.copyOfRange(range.array, range.start, range.end);
        }
        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            Object boxed = boxedArray[i];
            // A null element throws NullPointerException here. A non-Number element throws
            // ClassCastException on the next line. A Long is truncated by intValue, so 2^32 + 1
            // becomes 1.
            boxed.getClass();
            array[i] = ((Number) boxed).intValue();
        }
        return array;
    }

    abstract public View getViewById(int resId);

    abstract public InputFilter[] setInputFilters(InputFilter[] filters);

    abstract public boolean isAttachedState();

    abstract public void setVisibleState(final boolean isVisible);

    abstract public void setEnabledState(final boolean isEnabled);

    /**
     * The e_2 methods read the view's vertical translation and return the matching TRANSLATION_Y
     * property.
     */
    @Override
    public float c(View view) {
        return view.getTranslationY();
    }

    @Override
    public Property d() {
        return View.TRANSLATION_Y;
    }
}
