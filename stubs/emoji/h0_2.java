// Stands in for androidx.emoji2's font provider holder (R8 named it h0_2): the metadata loader.
package emoji;

public class h0_2 {
    public Object loader;
}
