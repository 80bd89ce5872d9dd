package com.google.android.gms.internal.measurement;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.britetro.falconprotv.QuickPlayerApp;
import com.britetro.falconprotv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** App helpers: expiry date for display (q), store page of a missing player (v), play in VLC (y). */
public final class a4_2 {

    public static String q(String expDate) {
        if (expDate == null || expDate.trim().isEmpty() || expDate.equalsIgnoreCase("null")) {
            return QuickPlayerApp.instance.getApplicationContext().getString(R.string.unlimited);
        }
        try {
            long seconds = Long.parseLong(expDate.trim());
            return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return expDate;
        }
    }

    /** Opens the store page of a player that is not installed. */
    public static void v(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Plays the stream in VLC. */
    public static void y(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("org.videolan.vlc");
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }
}
