// Stands in for androidx.arch.core's ArchTaskExecutor (its delegate's background executor).
package arch;

public final class TaskExecutorRegistry {
    private static final TaskExecutorRegistry INSTANCE = new TaskExecutorRegistry();
    public final Delegate delegate = new Delegate();

    public static TaskExecutorRegistry getInstance() {
        return INSTANCE;
    }

    public static final class Delegate {
        public final java.util.concurrent.Executor backgroundExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
    }
}
