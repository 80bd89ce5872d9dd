package app.vpn.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

public final class CallerInfo {

    /**
     * The context.
     */
    public final Context context;

    /**
     * @param context The context used to look up package info.
     */
    public CallerInfo(Context context) {
        this.context = context;
    }

    /**
     * Returns package info for the given package name.
     *
     * @param flags A set of flags specifying additional options, such as "get signatures", "get activities",
     * "get services" etc.
     * @param packageName The package to look up.
     * @return The requested package info.
     * @throws NameNotFoundException If the package is not installed.
     */
    public final PackageInfo getPackageInfo(final int flags, final String packageName) throws PackageManager.NameNotFoundException {
        // Flags come first here but second in PackageManager.getPackageInfo.
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * A call from this app's own uid uses the cached self check. Otherwise the caller is looked up
     * by uid, which needs Android O. On older versions, or when the uid has no package name, the
     * caller counts as not an instant app.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            return SupportChecker.isInstantApp(context);
        } else if (PlatformVersion.isAtLeastO()) {
            String callerPackageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (callerPackageName != null) {
                return context.getPackageManager().isInstantApp(callerPackageName);
            }
        }
        return false;
    }

}
