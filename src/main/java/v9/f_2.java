package v9;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * io.reactivex.Scheduler under the name the app uses: runs everything on the scheduler it wraps.
 * Without one it asks RxJava on each use for the current one (so the plugins' hooks apply): the
 * main thread for the WorkScheduler names, io for the others. The app's other scheduler names
 * extend it, so each of them fits where a Scheduler is taken.
 */
public class f_2 extends Scheduler {
    public final Scheduler scheduler;

    public f_2(final Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final Scheduler target() {
        if (scheduler != null) {
            return scheduler;
        }
        return this instanceof scheduling.WorkScheduler ? AndroidSchedulers.mainThread() : Schedulers.io();
    }

    @Override
    public final Worker createWorker() {
        return target().createWorker();
    }

    @Override
    public final Disposable scheduleDirect(final Runnable run, final long delay, final TimeUnit unit) {
        return target().scheduleDirect(run, delay, unit);
    }

    public final x9.a_2 b(final Runnable run) {
        return new x9.a_2(scheduleDirect(run));
    }

    public final Disposable schedule(final Runnable run) {
        return scheduleDirect(run);
    }
}
