package aa;

/** app.rx.SubscriptionGroup (CompositeDisposable) under the name the app uses: a = add. */
public class d_2 extends app.rx.SubscriptionGroup {
    public d_2(final int kind) {
        super(kind);
    }

    public final boolean a(final io.reactivex.disposables.Disposable disposable) {
        return add(disposable);
    }
}
