// Stand-in for Lottie's Logger in the shape the network fetcher calls it
package logging;

public class Logger {
    public static void debug() {
    }

    public static void warning(String message) {
    }
}
