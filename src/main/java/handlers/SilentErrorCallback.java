package handlers;

import io.reactivex.functions.Consumer;

/** The error callback of the list and history loads: the error is dropped and the screen stays as it was. */
public final class SilentErrorCallback implements Consumer {
    public final int kind;

    public SilentErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
    }
}
