// Stands in for androidx.core's AppOpsManagerCompat.Api23Impl under the name the code uses (permission to op, service lookup, proxy op note).
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public final class g_2 {
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int c(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}
