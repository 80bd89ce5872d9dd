/*
 * Static helpers that keep no state: one turns an expiry value into display text, and the other
 * two start other apps' activities through view intents.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.britetro.falconprotv.QuickPlayerApp;
import com.britetro.falconprotv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** App helpers: expiry date for display, store page of a missing player, play in VLC. */
public final class AppUtils {

    /**
     * Reads expDate as seconds since the epoch and multiplies it by 1000 for Date, so "60" becomes
     * 60000 ms; text that is not a whole number is returned as given.
     */
    public static String formatExpiryDate(String expDate) {
        // Null, blank, or the word null in any case all show the unlimited string.
        if (expDate == null || expDate.trim().isEmpty() || expDate.equalsIgnoreCase("null")) {
            return QuickPlayerApp.instance.getApplicationContext().getString(R.string.unlimited);
        }
        try {
            long seconds = Long.parseLong(expDate.trim());
            // Uses the device's default locale and time zone, so the same value can show a
            // different day on another device.
            return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return expDate;
        }
    }

    /** Opens the store page of a player that is not installed. */
    public static void openStorePage(Context context, String packageName) {
        try {
            // The market: scheme is tried first, and the web page opens only when no app handles
            // it; a failure on the web page reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Plays the stream in VLC. */
    public static void playInVlc(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setPackage limits the intent to that one app; if it is not installed, startActivity
        // throws ActivityNotFoundException to the caller.
        intent.setPackage("org.videolan.vlc");
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }
}
