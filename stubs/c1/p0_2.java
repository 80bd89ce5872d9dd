// Stand-in for androidx.datastore's Final state under the name the code uses
package c1;

public class p0_2 extends v0_2 {
}
