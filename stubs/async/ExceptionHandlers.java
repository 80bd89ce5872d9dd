// Stands in for kotlinx-coroutines' handleCoroutineException as ReceiverRegistrar names it: its context stand-in holds no handler, so the final resort runs.
package async;

import coroutine.ExecContext;

public final class ExceptionHandlers {
    public static void handleUncaught(Throwable exception, ExecContext context) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
