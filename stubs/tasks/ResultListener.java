// Stand-in for the Play services task source that an auth listener map fails with a result
package tasks;

public interface ResultListener {
    void onResult(Object result);
}
