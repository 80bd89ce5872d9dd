package android.support.v4.media.session;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;

import kotlin.jvm.functions.Function1;

/**
 * A Completable that subscribes its observers to a source; beside it, E = RxRoom.createMaybe for a
 * read.
 */
public class a_2 extends Completable {
    public final CompletableSource source;

    public a_2(final CompletableSource source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(final CompletableObserver observer) {
        source.subscribe(observer);
    }

    public static <T> Maybe<T> E(final RoomDatabase database, final Function1<? super SQLiteConnection, ? extends T> query) {
        return RxRoom.createMaybe(database, true, false, query);
    }
}
