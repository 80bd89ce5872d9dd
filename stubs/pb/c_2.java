// Stand-in for kotlinx.coroutines' internal NULL symbol holder under the name the code uses
package pb;

public class c_2 {
    public static g3.d_2 b = new g3.d_2();
}
