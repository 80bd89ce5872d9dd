package disposables;

/** app.rx.SubscriptionGroup as imported from this package. */
public final class SubscriptionGroup extends aa.d_2 {
    public SubscriptionGroup(final int kind) {
        super(kind);
    }
}
