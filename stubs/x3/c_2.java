// Stand-in for Glide's LazyBitmapDrawableResource under its shrunk name
package x3;

public class c_2 implements q3.z_2 {
    public c_2(android.content.res.Resources resources, q3.z_2 resource) {
    }
}
