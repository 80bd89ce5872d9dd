// Stands in for androidx.core's NotificationManagerCompat.Api24Impl as R8 named it.
package androidx.core.app;

public final class p0_2 {
    public static boolean a(android.app.NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
