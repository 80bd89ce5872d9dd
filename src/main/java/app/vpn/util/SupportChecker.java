/*
 * Static helpers that merge color-mode bits between configurations, run a cached instant-app
 * check, move a file and report failure as false, and start the VPN service for a profile. Only
 * isInstantApp keeps state, in two static fields that this code reads and writes under the class
 * lock.
 */
package app.vpn.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import app.base.VpnProfile;
import app.compat.ColorModeCompat;
import com.google.android.gms.common.util.PlatformVersion;

import de.blinkt.openvpn.core.OpenVPNService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlin.jvm.internal.Intrinsics;

public abstract class SupportChecker {
    /**
     * Hold the application context and result of the last instant-app check; the result is reused
     * only while the same application context is passed.
     */
    public static Context sContext;
    public static Boolean sResult;

    /**
     * Checks two bit groups of the color mode, mask 3 and mask 12. Where the first and second
     * configurations differ in a group, the second's bits are ORed into the third; for example,
     * values 1 and 2 differ under mask 3, so 2 is ORed in.
     */
    public static void copyLayoutFlags(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        int i = ColorModeCompat.getColorMode(configuration2) & 3;
        if ((ColorModeCompat.getColorMode(configuration) & 3) != i) {
            ColorModeCompat.setColorMode(configuration3, i | ColorModeCompat.getColorMode(configuration3));
        }
        int i2 = ColorModeCompat.getColorMode(configuration2) & 12;
        if ((ColorModeCompat.getColorMode(configuration) & 12) != i2) {
            ColorModeCompat.setColorMode(configuration3, i2 | ColorModeCompat.getColorMode(configuration3));
        }
    }

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext;
        applicationContext = context.getApplicationContext();

        Context context2 = SupportChecker.sContext;
        if (context2 != null) {
            Boolean bool = SupportChecker.sResult;
            if (bool != null && context2 == applicationContext) {
                return bool;
            }
        }

        // Cleared first so a stale answer for another context is not kept. Before API 26, the
        // answer is whether the instant apps runtime class can be loaded.
        SupportChecker.sResult = null;
        if (PlatformVersion.isAtLeastO()) {
            SupportChecker.sResult = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                SupportChecker.sResult = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                SupportChecker.sResult = Boolean.FALSE;
            }
        }
        SupportChecker.sContext = applicationContext;
        return SupportChecker.sResult;
    }

    public static boolean moveFile(File source, File destination) {
        try {
            // REPLACE_EXISTING overwrites the destination, and any IOException becomes a false
            // return instead of propagating.
            Files.move(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Start the VPN service for the given profile.
     * @param context The Context instance to use.
     * @param p The VPN profile.
     */
    public static void startVpnService(final Context context, final VpnProfile p) {
        String pkgName = context.getPackageName();
        Intent intent = new Intent(context, OpenVPNService.class);
        // Extras are keyed by package name, so a package named pkg sends pkg.profileUUID and
        // pkg.profileVersion.
        intent.putExtra(Intrinsics.stringPlus(pkgName, ".profileUUID"), p.uuid.toString());
        intent.putExtra(pkgName + ".profileVersion", p.version);
        // From API 26 the service is started as a foreground service; earlier versions use
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
