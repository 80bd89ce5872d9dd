// Stand-in for androidx.datastore's ReadException state under the name the code uses
package c1;

public class n0_2 extends v0_2 {
}
