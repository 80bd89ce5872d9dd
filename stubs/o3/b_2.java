// Stand-in for Glide's Encoder under its shrunk name
package o3;

public interface b_2 {
    boolean d(Object data, java.io.File file, com.bumptech.glide.load.Options options);
}
