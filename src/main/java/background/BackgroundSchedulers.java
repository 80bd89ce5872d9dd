package background;

/** io.reactivex.schedulers.Schedulers.io() as the app reads it here. */
public final class BackgroundSchedulers {
    public static final core.TaskScheduler io = schedulers.SchedulerFactory.io;
}
