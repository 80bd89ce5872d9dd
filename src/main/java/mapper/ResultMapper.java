package mapper;

import io.reactivex.functions.Consumer;

/** The error callback of the live list loads: the error is dropped and the list stays as it was. */
public final class ResultMapper implements Consumer {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
    }
}
