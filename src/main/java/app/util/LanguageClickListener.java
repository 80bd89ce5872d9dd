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
    public final int selected;
    public final ArrayList languages;
    public final boolean flag;
    public final androidx.fragment.app.FragmentActivity callback;
    public final TextView label;

    public LanguageClickListener(Context context, String[] items, int selected, ArrayList languages,
                                 boolean flag, androidx.fragment.app.FragmentActivity callback, TextView label) {
        this.context = context;
        this.items = items;
        this.selected = selected;
        this.languages = languages;
        this.flag = flag;
        this.callback = callback;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        String title = this.context.getString(R.string.select_language);
        LanguageChoiceListener listener = new LanguageChoiceListener(this.languages,
                this.context, this.flag, this.callback, this.label);
        SingleChoiceDialog.show(this.context, title, this.items, this.selected, listener);
    }
}
