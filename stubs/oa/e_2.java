// Stand-in for Kotlin's NotImplementedError under its shrunk name
package oa;

public final class e_2 extends RuntimeException {
    public e_2(int kind) {
        super("An operation is not implemented.");
    }
}
