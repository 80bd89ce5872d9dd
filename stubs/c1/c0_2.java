// Stands in for androidx.datastore's DataStoreImpl message handler (R8's static b) under its shrunk name.
package c1;

public class c0_2 {
    public static void b(c0_2 store, o0_2 message) {
    }
}
