package schedulers;

import core.TaskScheduler;

/** io.reactivex.schedulers.Schedulers.io() under the names the app reads it by (v9.f_2 asks for it on each use). */
public class SchedulerFactory {
    public static final TaskScheduler io = new TaskScheduler(null);
    public static final TaskScheduler background = io;
    public static final TaskScheduler ioScheduler = io;
    public static final TaskScheduler BACKGROUND = io;
}
