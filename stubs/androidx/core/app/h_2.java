// Stands in for androidx.core's AppOpsManagerCompat.Api29Impl under the name the code uses.
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public final class h_2 {
    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
