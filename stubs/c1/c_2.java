// Stand-in for androidx.datastore's Data state under the name the code uses
package c1;

public class c_2 extends v0_2 {
    public Object b;
}
