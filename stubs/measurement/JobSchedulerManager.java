// Stand-in for the measurement job scheduler component (play-services-measurement-impl, obfuscated)
package measurement;

public class JobSchedulerManager extends component.BaseComponent {
    public android.app.job.JobScheduler jobScheduler;

    public JobSchedulerManager(MeasurementRuntime runtime) {
        super(runtime);
    }

    public int getSchedulingMode() {
        return 0;
    }

    public void scheduleJob(long delayMillis) {
    }
}
