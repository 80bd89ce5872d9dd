// Stands in for RxJava's Disposable as R8 left it in a merged class.
package disposables;

public interface Disposable {
    void dispose();
}
