package core;

/** The background (io) scheduler as the app names it. */
public final class TaskScheduler extends v9.f_2 {
    public TaskScheduler(final io.reactivex.Scheduler scheduler) {
        super(scheduler);
    }
}
