// Stand-in for the measurement job service delegate (play-services-measurement-impl, obfuscated)
package measurement;

public class JobServiceDelegate {
    public void runJob(android.app.job.JobParameters params) {
    }
}
