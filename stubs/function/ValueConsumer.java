// Stand-in for androidx.core's Consumer
package function;

public interface ValueConsumer {
    void accept(Object value);
}
