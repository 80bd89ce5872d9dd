package completable;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/** Completable.fromAction (CompletableFromAction, kind 1) under the name the app uses. */
public final class ActionCompletable extends android.support.v4.media.session.a_2 {
    public ActionCompletable(final int kind, final Action action) {
        super(Completable.fromAction(action));
    }
}
