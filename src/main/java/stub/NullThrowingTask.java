/*
 * Runnable whose run always fails, because throw null raises NullPointerException.
 */
package stub;

public final class NullThrowingTask implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
