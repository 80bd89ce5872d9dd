/*
 * Keeps one process-wide CallerInfo, created on first request and shared by all later callers.
 */
package app.vpn.util;

import android.content.Context;

public final class ConnectivityChecker {

    public static final ConnectivityChecker INSTANCE = new ConnectivityChecker();

    /**
     * Lazily created caller info.
     */
    public CallerInfo mCallerInfo = null;

    /**
     * Locking on INSTANCE makes the null check and the creation atomic, so only one CallerInfo is
     * ever made. The application context is preferred, and later calls ignore their context
     * argument.
     */
    public static CallerInfo getCallerInfo(final Context context) {
        synchronized (ConnectivityChecker.INSTANCE) {
            if (ConnectivityChecker.INSTANCE.mCallerInfo == null) {
                //first call, create caller info
                final Context ctx;
                if (context.getApplicationContext() != null) {
                    ctx = context.getApplicationContext();
                } else {
                    ctx = context;
                }
                ConnectivityChecker.INSTANCE.mCallerInfo = new CallerInfo(ctx);
            }
            return ConnectivityChecker.INSTANCE.mCallerInfo;
        }
    }
}
