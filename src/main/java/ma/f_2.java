package ma;

/** io.reactivex.schedulers.Schedulers: a = io(). */
public final class f_2 {
    public static final v9.f_2 a = schedulers.SchedulerFactory.io;
}
