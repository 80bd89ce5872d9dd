// Stands in for Guava's Longs.AsciiDigits table under the name the code uses (merged into Utils; no job reaches it).
package primitives;

public final class DigitTable {
    public static final byte[] values = new byte[128];

    static {
        java.util.Arrays.fill(values, (byte) -1);
        for (int i = 0; i <= 9; i++) {
            values['0' + i] = (byte) i;
        }
        for (int i = 0; i <= 26 - 1; i++) {
            values['A' + i] = (byte) (10 + i);
            values['a' + i] = (byte) (10 + i);
        }
    }
}
