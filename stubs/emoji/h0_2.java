// Stands in for androidx.emoji2's font provider holder (h0_2 in the code): the metadata loader.
package emoji;

public class h0_2 {
    public Object loader;
}
