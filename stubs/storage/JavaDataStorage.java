// Stands in for Firebase's JavaDataStorage (its DataStore and the flag that rejects nested edits).
package storage;

public class JavaDataStorage {
    public final java.util.concurrent.atomic.AtomicBoolean editing = new java.util.concurrent.atomic.AtomicBoolean();
    public final Store dataStore = new Store();

    /** Stands in for the DataStore whose updateData the code calls j. */
    public static class Store {
        public Object j(Object transform) {
            return null;
        }
    }
}
