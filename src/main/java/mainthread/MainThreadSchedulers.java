package mainthread;

/** AndroidSchedulers.mainThread() as the app reads it here. */
public final class MainThreadSchedulers {
    public static w9.e_2 main() {
        return rx.RxSchedulers.MAIN;
    }
}
