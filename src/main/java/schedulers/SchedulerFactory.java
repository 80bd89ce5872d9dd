package schedulers;

import core.TaskScheduler;

import io.reactivex.schedulers.Schedulers;

/** io.reactivex.schedulers.Schedulers.io() under the names the app reads it by. */
public class SchedulerFactory {
    public static final TaskScheduler io = new TaskScheduler(Schedulers.io());
    public static final TaskScheduler background = io;
    public static final TaskScheduler ioScheduler = io;
    public static final TaskScheduler BACKGROUND = io;
}
