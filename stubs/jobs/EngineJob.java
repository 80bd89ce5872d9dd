// Stand-in for Glide's EngineJob
package jobs;

public class EngineJob {
}
