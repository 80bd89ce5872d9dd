// Stands in for a library event callback interface.
package app.events;

public interface EventCallback {
    void onEvent(int event, Object value);
}
