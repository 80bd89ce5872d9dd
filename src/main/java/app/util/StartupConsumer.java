/*
 * Success callback for a startup step that receives a Boolean. A shared boolean array guards the
 * work: when the same array is given to a StartupErrorHandler, only whichever runs first proceeds.
 * That callback interrupts the given thread and loads the encrypted configs. On success it marks
 * the intro as shown; otherwise it clears configRequested on the IntroActivity and posts an
 * IntroRetryTask to its UI thread.
 */
package app.util;

import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.intro.IntroRetryTask;
import com.britetro.falconprotv.utils.FirebaseConfigManager;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import lib.versions.DelegateHolder;

public final class StartupConsumer implements Consumer {
    public final FirebaseConfigManager configManager;
    public final boolean[] doneFlags;
    public final Thread thread;
    public final DelegateHolder presenter;

    public StartupConsumer(FirebaseConfigManager configManager, boolean[] doneFlags, Thread thread, DelegateHolder presenter) {
        this.configManager = configManager;
        this.doneFlags = doneFlags;
        this.thread = thread;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        FirebaseConfigManager configManager = this.configManager;
        boolean[] doneFlags = this.doneFlags;
        Thread thread = this.thread;
        DelegateHolder presenter = this.presenter;
        Boolean result = (Boolean) o;
        // Locking the shared array makes the check and the set one step, so a second caller sees
        // the flag already true and does nothing.
        synchronized (doneFlags) {
            if (!doneFlags[0]) {
                doneFlags[0] = true;
                thread.interrupt();
                try {
                    // The config load runs on the calling thread while the lock is held, so a
                    // concurrent caller waits until it finishes.
                    boolean isOk = configManager.loadEncryptedConfigs();
                    if (isOk) {
                        presenter.markIntroShown();
                    } else {
                        ((IntroActivity) presenter.delegate).configRequested = false;
                        ((IntroActivity) presenter.delegate).runOnUiThread(new IntroRetryTask(presenter, 0));
                    }
                } catch (Exception e) {
                    e.getMessage();
                    ((IntroActivity) presenter.delegate).configRequested = false;
                    ((IntroActivity) presenter.delegate).runOnUiThread(new IntroRetryTask(presenter, 0));
                }
            }
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Delegates to the shared default andThen implementation.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
