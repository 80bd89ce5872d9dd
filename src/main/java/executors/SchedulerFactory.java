package executors;

/** schedulers.SchedulerFactory as imported from this package. */
public final class SchedulerFactory extends schedulers.SchedulerFactory {
}
