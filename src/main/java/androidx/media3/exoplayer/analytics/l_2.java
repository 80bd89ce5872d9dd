package androidx.media3.exoplayer.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import app.util.LanguageUtils;

import com.britetro.falconprotv.data.model.Language;

import java.util.List;

/**
 * The app's callback of this merged class: the language picked in the chooser is saved and shown;
 * when asked to (flag), the activity is recreated so its texts follow the new language.
 */
public final class l_2 implements DialogInterface.OnClickListener {
    public final List languages;
    public final Context context;
    public final boolean flag;
    public final Object activity;
    public final TextView label;

    public l_2(final List languages, final Context context, final boolean flag, final Object activity, final TextView label) {
        this.languages = languages;
        this.context = context;
        this.flag = flag;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        final Language language = (Language) languages.get(which);
        if (language.getCode().equals(LanguageUtils.getSavedLanguage(context))) {
            return;
        }
        LanguageUtils.setLanguage(context, language.getCode());
        label.setText(language.getFlag() + "  " + language.getName());
        if (flag) {
            ((Activity) activity).recreate();
        }
    }
}
