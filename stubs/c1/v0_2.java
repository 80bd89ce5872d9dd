// Stand-in for androidx.datastore's State under its shrunk name (a is its version)
package c1;

public class v0_2 {
    public int a;
}
