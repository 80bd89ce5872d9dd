package w9;

/** The main-thread scheduler (rxandroid's AndroidSchedulers.mainThread()); fits every WorkScheduler name. */
public final class e_2 extends looper.WorkScheduler {
    public e_2(final io.reactivex.Scheduler scheduler) {
        super(scheduler);
    }
}
