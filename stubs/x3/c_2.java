// Stand-in for Glide's LazyBitmapDrawableResource under its shrunk name
package x3;

public class c_2 implements q3.z_2 {
    private Object value;

    public c_2(android.content.res.Resources resources, q3.z_2 resource) {
    }

    public c_2(android.graphics.Bitmap bitmap, r3.a_2 pool) {
        this.value = bitmap;
    }

    @Override
    public Object get() {
        return value;
    }
}
