// Stand-in for Glide's BitmapEncoder under its shrunk name
package x3;

public class b_2 implements com.bumptech.glide.load.Encoder {
    @Override
    public boolean encode(Object data, java.io.File file, com.bumptech.glide.load.Options options) {
        return false;
    }
}
