// Stands in for Kotlin's LinesSequence under the name the code uses (merged into ReceiverRegistrar; no job reaches it).
package sequences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineSequence implements Iterable<String> {
    private final BufferedReader reader;

    /**
     * Ignores kind; Kotlin's LinesSequence takes only the reader.
     */
    public LineSequence(int kind, BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private String next;

            @Override
            public boolean hasNext() {
                if (next == null) {
                    try {
                        next = reader.readLine();
                    } catch (IOException e) {
                        // Wraps the IOException, which Kotlin's LinesSequence throws unwrapped.
                        throw new UncheckedIOException(e);
                    }
                }
                return next != null;
            }

            @Override
            public String next() {
                if (!hasNext()) throw new NoSuchElementException();
                String line = next;
                next = null;
                return line;
            }
        };
    }
}
