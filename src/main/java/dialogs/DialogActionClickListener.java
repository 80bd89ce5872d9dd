package dialogs;

import android.app.Dialog;
import android.view.View;

import home.BaseHomeFragment;
import home.ContentRefreshTask;

/** The "Refresh content" confirm: clears the stored content on a worker thread, then restarts the intro. */
public final class DialogActionClickListener implements View.OnClickListener {
    public final BaseHomeFragment fragment;
    public final int kind;
    public final Dialog dialog;

    public DialogActionClickListener(BaseHomeFragment fragment, int kind, Dialog dialog) {
        this.fragment = fragment;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        new Thread(new ContentRefreshTask(fragment.viewModel, 0)).start();
    }
}
