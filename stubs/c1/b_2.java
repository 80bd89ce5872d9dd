// Stand-in for androidx.datastore's CorruptionException under its shrunk name
package c1;

public final class b_2 extends java.io.IOException {
    public b_2(String message) {
        super(message);
    }
}
