/*
 * Serves three roles, chosen by action. Action 1 is the success consumer for the history query.
 * Any other action is the error consumer. As an Action, run starts a new load.
 */
package app.continuewatching;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class HistoryResultCallback implements Action, Consumer {
    public final int action;
    public final ContinueWatchingViewModel viewModel;

    public HistoryResultCallback(ContinueWatchingViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        switch (this.action) {
            case 1:
                List list = (List) obj;
                // A null result leaves both the LiveData and the active state unchanged.
                if (list != null) {
                    viewModel.historyLiveData.setValue(list);
                    viewModel.setActive(false);
                    return;
                }
                viewModel.getClass();
                return;
            default:
                Throwable error = (Throwable) obj;
                // The error is not shown. Only the active flag is cleared, so the LiveData keeps
                // its previous list.
                this.viewModel.setActive(false);
                return;
        }
    }

    @Override
    public void run() {
        // Each call to run starts another query and adds another subscription to disposables.
        this.viewModel.loadHistory();
    }
}
