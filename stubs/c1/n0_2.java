// Stand-in for androidx.datastore's ReadException state under its shrunk name
package c1;

public class n0_2 extends v0_2 {
}
