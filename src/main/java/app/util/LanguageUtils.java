/*
 * Stores and applies the app's UI language through the default shared preferences.
 * getSavedLanguage returns the saved code. On its first call it instead picks the device language
 * if that is one of the ten supported codes, falls back to English otherwise, and saves the
 * result. setLanguage saves a code and applies it as a Locale, returning the context the caller
 * should use. setupLanguageSelector shows the current language in a label and attaches a
 * LanguageClickListener offering the same ten languages.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.britetro.falconprotv.data.model.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class LanguageUtils {
    public static final List SUPPORTED_LANGUAGES = Arrays.asList(
            "en", "ar", "de", "fr", "es", "hi", "bn", "pt", "ru", "tr");

    public static String getSavedLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The key's presence, not its value, marks that the first-run choice was made; it is
        // stored as false.
        if (prefs.contains("first_run_language")) {
            // Falls back to "en" if the marker exists but no language code was saved.
            return prefs.getString("selected_language", "en");
        }
        String deviceLang = Locale.getDefault().getLanguage();
        if (deviceLang == null) deviceLang = "en";
        // A device language of "de" is kept, while "it", which is not in the list, becomes "en".
        String selectedLang = SUPPORTED_LANGUAGES.contains(deviceLang) ? deviceLang : "en";
        prefs.edit()
                .putString("selected_language", selectedLang)
                .putBoolean("first_run_language", false)
                .apply();
        return selectedLang;
    }

    public static Context setLanguage(Context context, String languageCode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The code is saved without checking it against SUPPORTED_LANGUAGES.
        prefs.edit().putString("selected_language", languageCode).apply();

        // On N and later, a new configuration context is returned and must be used by the caller.
        // On older versions the shared resources are updated in place and the same context is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);
            // Layout direction follows the locale, so "ar" switches views to right-to-left.
            config.setLayoutDirection(locale);
            return context.createConfigurationContext(config);
        } else {
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            return context;
        }
    }

    public static void setupLanguageSelector(Context context, View selectorView, TextView labelView,
                                             androidx.fragment.app.FragmentActivity activity, boolean recreateActivity) {
        ArrayList languages = new ArrayList();
        languages.add(new Language("English", "\uD83C\uDDEC\uD83C\uDDE7", "en"));
        languages.add(new Language("العربية", "\uD83C\uDDF8\uD83C\uDDE6", "ar"));
        languages.add(new Language("Deutsch", "\uD83C\uDDE9\uD83C\uDDEA", "de"));
        languages.add(new Language("Français", "\uD83C\uDDEB\uD83C\uDDF7", "fr"));
        languages.add(new Language("Español", "\uD83C\uDDEA\uD83C\uDDF8", "es"));
        languages.add(new Language("हिन्दी", "\uD83C\uDDEE\uD83C\uDDF3", "hi"));
        languages.add(new Language("বাংলা", "\uD83C\uDDE7\uD83C\uDDE9", "bn"));
        languages.add(new Language("Português", "\uD83C\uDDF5\uD83C\uDDF9", "pt"));
        languages.add(new Language("Русский", "\uD83C\uDDF7\uD83C\uDDFA", "ru"));
        languages.add(new Language("Türkçe", "\uD83C\uDDF9\uD83C\uDDF7", "tr"));

        String savedLang = getSavedLanguage(context);
        // Index 0, which is English, remains the selection when the saved code matches no entry,
        // for example a code saved through setLanguage that is not in this list.
        int currentIndex = 0;
        for (int i = 0; i < languages.size(); i++) {
            if (((Language) languages.get(i)).getCode().equals(savedLang)) {
                currentIndex = i;
                break;
            }
        }

        Language currentLang = (Language) languages.get(currentIndex);
        // Uses the same flag, two spaces, name format as the dialog entries, so the label matches
        // the chosen row.
        labelView.setText(currentLang.getFlag() + "  " + currentLang.getName());

        // Built in the same order as languages so that dialog indexes map straight back to
        // Language entries.
        String[] displayItems = new String[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            Language lang = (Language) languages.get(i);
            displayItems[i] = lang.getFlag() + "  " + lang.getName();
        }

        selectorView.setOnClickListener(new LanguageClickListener(context, displayItems, currentIndex,
                languages, recreateActivity, activity, labelView));
    }
}
