// Stand-in for androidx.datastore's CorruptionException under the name the code uses
package c1;

public final class b_2 extends java.io.IOException {
    public b_2(String message) {
        super(message);
    }
}
