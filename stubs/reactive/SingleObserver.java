// Stands in for RxJava's SingleObserver as R8 left it in a merged class (SingleMap's observer).
package reactive;

public interface SingleObserver {
    void onSubscribe(disposables.Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable e);
}
