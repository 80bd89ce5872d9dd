package scheduling;

/** The main-thread scheduler as imported from this package; the names form one line of subclasses. */
public class WorkScheduler extends v9.f_2 {
    public WorkScheduler(final io.reactivex.Scheduler scheduler) {
        super(scheduler);
    }
}
