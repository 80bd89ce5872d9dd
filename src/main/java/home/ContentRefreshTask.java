/*
 * Refreshes content in two steps. With kind 0, run, which is started on a worker thread by
 * DialogActionClickListener, clears the stored content and session, then posts a kind 1 copy to
 * the main looper. That copy starts IntroActivity from the home activity as a fresh task.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.britetro.falconprotv.ui.home.HomeActivity;
import com.britetro.falconprotv.ui.intro.IntroActivity;

import repository.WatchHistoryRepository;

public final class ContentRefreshTask implements Runnable {
    public final int kind;
    public final HomeViewModel viewModel;

    public ContentRefreshTask(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the restart branch.
        switch (kind) {
            case 0:
                {
                    WatchHistoryRepository repository = viewModel.repository;
                    repository.clearContent();
                    repository.clearSession();
                    // The activity start is posted to the main thread so that it does not run on
                    // the worker thread.
                    new Handler(Looper.getMainLooper()).post(new ContentRefreshTask(viewModel, 1));
                    return;
                }
            default:
                {
                    // The activity comes from the view model's activityRef, which must point at a
                    // HomeActivity.
                    Context context = (HomeActivity) this.viewModel.activityRef.get();
                    Intent intent = new Intent(context, IntroActivity.class);
                    // CLEAR_TASK with NEW_TASK finishes the current task's activities, so the
                    // intro starts with no home screen left behind.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    return;
                }
        }
    }
}
