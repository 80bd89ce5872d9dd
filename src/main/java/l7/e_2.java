package l7;

/** rxandroid's AndroidSchedulers: k() = mainThread(). */
public final class e_2 {
    public static w9.e_2 k() {
        return rx.RxSchedulers.MAIN;
    }
}
