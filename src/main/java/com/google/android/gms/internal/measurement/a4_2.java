package com.google.android.gms.internal.measurement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats the account's expiry date (Xtream exp_date, epoch seconds) for display. */
public final class a4_2 {

    public static String q(String expDate) {
        if (expDate == null || expDate.trim().isEmpty() || expDate.equalsIgnoreCase("null")) {
            return "Unlimited";
        }
        try {
            long seconds = Long.parseLong(expDate.trim());
            return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return expDate;
        }
    }
}
