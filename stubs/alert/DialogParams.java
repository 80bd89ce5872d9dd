// Stands in for AlertDialog.Builder's parameter holder as the merged day-selector lambda in ui.live.ClickActionHandler fills it; no job reaches it.
package alert;

import android.content.Context;
import android.content.DialogInterface;

public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    public int checkedItem;
    public boolean singleChoice;

    public DialogParams(Context context) {
        this.context = context;
    }
}
