package threading;

/** The main-thread scheduler as imported from this package; the names form one line of subclasses. */
public class WorkScheduler extends scheduler.WorkScheduler {
    public WorkScheduler(final io.reactivex.Scheduler scheduler) {
        super(scheduler);
    }
}
