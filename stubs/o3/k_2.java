// Stand-in for Glide's ResourceEncoder under the name the code uses
package o3;

public interface k_2 extends com.bumptech.glide.load.Encoder {
    int o(com.bumptech.glide.load.Options options);
}
