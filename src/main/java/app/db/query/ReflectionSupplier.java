/*
 * Supplier whose result depends on the mode fixed at construction. Modes 0 and 2 give kotlin.Unit
 * and mode 1 gives Boolean.TRUE. Mode 3 looks up SQLiteDatabase's declared getThreadSession method
 * and makes it accessible. Any other mode takes that method from a lazy holder and finds
 * beginTransaction on its return type. The reflective modes give null when a lookup throws.
 */
package app.db.query;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class ReflectionSupplier implements util.function.Supplier {
    public final int mode;

    public ReflectionSupplier(int i) {
        this.mode = i;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        kotlin.Unit empty = kotlin.Unit.INSTANCE;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        switch (i) {
            case 0:
                return empty;
            case 1:
                return Boolean.TRUE;
            case 2: {
                int level = state.StateHolder.level;
                return empty;
            }
            case 3:
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                }
                catch (Throwable unused) {
                }
                return obj;
            default:
                try {
                    // A null method or return type leaves the result null rather than throwing.
                    Method threadSession = (Method) ((kotlin.Lazy) sqlite.SessionReflection.threadSessionMethod).getValue();
                    if (threadSession != null) {
                        Class<?> returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            obj2 = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                    return obj2;
                }
                catch (Throwable unused2) {
                    return obj3;
                }
        }
    }

    /**
     * The host argument is ignored; this constructor always sets mode 0, so get returns Unit.
     */
    public ReflectionSupplier(Host host) {
        this.mode = 0;
    }
}
