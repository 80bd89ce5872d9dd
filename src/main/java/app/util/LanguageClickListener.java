/*
 * Click handler for a language selector. Each click shows a single-choice dialog titled with the
 * select_language string, listing the prepared display items with the stored index checked.
 * Handling of the choice is passed to a LanguageChoiceListener built from the stored languages,
 * context, recreate flag, activity and label.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.britetro.falconprotv.R;

import java.util.ArrayList;

import dialogs.LanguageChoiceListener;
import dialogs.SingleChoiceDialog;

public final class LanguageClickListener implements View.OnClickListener {
    public final Context context;
    public final String[] items;
    /**
     * Fixed when the listener is built, so the checked entry reflects the saved language at that
     * moment.
     */
    public final int selected;
    public final ArrayList languages;
    public final boolean recreateActivity;
    public final androidx.fragment.app.FragmentActivity activity;
    public final TextView label;

    public LanguageClickListener(Context context, String[] items, int selected, ArrayList languages,
                                 boolean recreateActivity, androidx.fragment.app.FragmentActivity activity, TextView label) {
        this.context = context;
        this.items = items;
        this.selected = selected;
        this.languages = languages;
        this.recreateActivity = recreateActivity;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        String title = this.context.getString(R.string.select_language);
        LanguageChoiceListener listener = new LanguageChoiceListener(this.languages,
                this.context, this.recreateActivity, this.activity, this.label);
        // items and languages are index-aligned by setupLanguageSelector, so a chosen index refers
        // to the same entry in both lists.
        SingleChoiceDialog.show(this.context, title, this.items, this.selected, listener);
    }
}
