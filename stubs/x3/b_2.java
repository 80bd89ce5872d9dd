// Stand-in for Glide's BitmapEncoder under its shrunk name
package x3;

public class b_2 implements o3.b_2 {
    @Override
    public boolean d(Object data, java.io.File file, com.bumptech.glide.load.Options options) {
        return false;
    }
}
