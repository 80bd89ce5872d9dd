// Stands in for AlertDialog.Builder as the merged day-selector lambda in ui.live.ClickActionHandler uses it; no job reaches it.
package alert;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context).setTitle(params.title);
        if (params.singleChoice) {
            builder.setSingleChoiceItems(params.items, params.checkedItem, params.onClickListener);
        } else {
            builder.setItems(params.items, params.onClickListener);
        }
        return builder.create();
    }
}
