// Stand-in for androidx.datastore's UnInitialized state under the name the code uses
package c1;

public class w0_2 extends v0_2 {
    public static w0_2 b = new w0_2();
}
