package rx;

import w9.e_2;

/**
 * The app's scheduler provider: work runs on RxJava's io scheduler and results
 * come back on the main thread.
 */
public class RxSchedulers {
    public static final e_2 MAIN = new e_2(null);

    public static e_2 mainThread() {
        return MAIN;
    }
}
