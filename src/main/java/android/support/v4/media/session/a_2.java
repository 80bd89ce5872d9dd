package android.support.v4.media.session;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * io.reactivex.Completable under the name the app uses (R = subscribe), with the static helpers R8
 * placed beside it: E = RxRoom.createMaybe for a read, B = RxRoom.createCompletable for a write in a
 * transaction.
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

    public final void R(final CompletableObserver observer) {
        subscribe(observer);
    }

    public static <T> Maybe<T> E(final RoomDatabase database, final Function1<? super SQLiteConnection, ? extends T> query) {
        return RxRoom.createMaybe(database, true, false, query);
    }

    public static a_2 B(final RoomDatabase database, final Function1<? super SQLiteConnection, Unit> query) {
        return new a_2(RxRoom.createCompletable(database, false, true, query));
    }
}
