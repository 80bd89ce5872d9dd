// Stands in for androidx.core's NotificationManagerCompat under the name the code uses (b is the platform manager).
package androidx.core.app;

public final class u0_2 {
    public final android.app.NotificationManager b;

    public u0_2(android.content.Context context) {
        b = (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }
}
