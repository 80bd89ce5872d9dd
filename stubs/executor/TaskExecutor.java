// Stand-in for Play services Tasks' executor type
package executor;

public interface TaskExecutor extends java.util.concurrent.Executor {
}
