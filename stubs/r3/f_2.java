// Stand-in for Glide's ArrayPool under its shrunk name
package r3;

public class f_2 {
    public Object d(int size, Class type) {
        return new byte[size];
    }

    public void h(Object array) {
    }
}
