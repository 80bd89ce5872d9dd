// Stands in for androidx.datastore's DataStoreImpl message handler (static b in the code) under the name the code uses.
package c1;

public class c0_2 {
    public static void b(c0_2 store, o0_2 message) {
    }
}
