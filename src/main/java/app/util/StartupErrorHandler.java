/*
 * Error callback for a startup step that receives a Throwable, guarded by the same kind of shared
 * boolean array as StartupConsumer, so only the first of the two to run does any work. Even after
 * an error it still tries to load the encrypted configs. A true result marks the intro as shown,
 * while a false result or an exception clears configRequested and posts an IntroRetryTask to the
 * IntroActivity's UI thread. apply always returns null.
 */
package app.util;

import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.intro.IntroRetryTask;
import com.britetro.falconprotv.utils.FirebaseConfigManager;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import lib.versions.DelegateHolder;

public final class StartupErrorHandler implements Function {
    public final FirebaseConfigManager configManager;
    public final boolean[] doneFlags;
    public final Thread thread;
    public final DelegateHolder presenter;

    public StartupErrorHandler(FirebaseConfigManager configManager, boolean[] doneFlags, Thread thread, DelegateHolder presenter) {
        this.configManager = configManager;
        this.doneFlags = doneFlags;
        this.thread = thread;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        FirebaseConfigManager configManager = this.configManager;
        boolean[] doneFlags = this.doneFlags;
        Thread thread = this.thread;
        DelegateHolder presenter = this.presenter;
        Throwable e = (Throwable) o;
        // Synchronizing on the shared array keeps this check and set atomic with
        // StartupConsumer's, so at most one of them proceeds.
        synchronized (doneFlags) {
            if (!doneFlags[0]) {
                doneFlags[0] = true;
                thread.interrupt();
                try {
                    // The incoming error does not stop the attempt; if the stored configs load,
                    // startup continues as if the step had succeeded.
                    boolean isAuthorized = configManager.loadEncryptedConfigs();
                    if (isAuthorized) {
                        presenter.markIntroShown();
                    } else {
                        e.getMessage();
                        ((IntroActivity) presenter.delegate).configRequested = false;
                        ((IntroActivity) presenter.delegate).runOnUiThread(new IntroRetryTask(presenter, 0));
                    }
                } catch (Exception e2) {
                    e.getMessage();
                    ((IntroActivity) presenter.delegate).configRequested = false;
                    ((IntroActivity) presenter.delegate).runOnUiThread(new IntroRetryTask(presenter, 0));
                }
            }
        }
        // Returns null on every path, so callers get no result from this function.
        return null;
    }

    @Override
    public Function compose(Function function) {
        // Both compose and andThen delegate to the shared default Function implementations.
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
