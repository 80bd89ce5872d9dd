// Stand-in for androidx.datastore's State under the name the code uses (a is its version)
package c1;

public class v0_2 {
    public int a;
}
