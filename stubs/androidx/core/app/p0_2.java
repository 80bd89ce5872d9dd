// Stands in for androidx.core's NotificationManagerCompat.Api24Impl under the name the code uses.
package androidx.core.app;

public final class p0_2 {
    public static boolean a(android.app.NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
