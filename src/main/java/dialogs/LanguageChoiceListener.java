/*
 * Handles a tap in the language chooser. The dialog closes, and the chosen language is compared
 * with the saved one. A new choice is saved through LanguageUtils, written to the label, and, if
 * recreateActivity is set, the activity is recreated.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import app.util.LanguageUtils;

import com.britetro.falconprotv.data.model.Language;

import java.util.List;

/**
 * The language picked in the chooser is saved and shown; when asked to, the activity is recreated so
 * its texts follow the new language.
 */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    public final List languages;
    public final Context context;
    public final boolean recreateActivity;
    public final Object activity;
    public final TextView label;

    public LanguageChoiceListener(final List languages, final Context context, final boolean recreateActivity, final Object activity, final TextView label) {
        this.languages = languages;
        this.context = context;
        this.recreateActivity = recreateActivity;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        // which is the tapped row, so languages must be in the same order as the chooser's items.
        final Language language = (Language) languages.get(which);
        // Picking the language that is already saved only closes the dialog: nothing is saved, the
        // label is left as it is and nothing is recreated.
        if (language.getCode().equals(LanguageUtils.getSavedLanguage(context))) {
            return;
        }
        LanguageUtils.setLanguage(context, language.getCode());
        // The label shows the flag, two spaces, then the name.
        label.setText(language.getFlag() + "  " + language.getName());
        // activity is cast to Activity only on this path, so it needs to be one only when
        // recreation is asked for.
        if (recreateActivity) {
            ((Activity) activity).recreate();
        }
    }
}
