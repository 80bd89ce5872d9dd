package handlers;

import io.reactivex.functions.Consumer;

/** The error consumer of a search subscription: the failure is logged and the list stays as it was. */
public final class ErrorCallback implements Consumer<Throwable> {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        error.printStackTrace();
    }
}
