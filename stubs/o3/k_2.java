// Stand-in for Glide's ResourceEncoder under its shrunk name
package o3;

public interface k_2 extends com.bumptech.glide.load.Encoder {
    int o(com.bumptech.glide.load.Options options);
}
