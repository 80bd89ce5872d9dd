// Stand-in for Glide's ResourceTranscoder under its shrunk name
package c4;

public interface a_2 {
    q3.z_2 d(q3.z_2 resource, com.bumptech.glide.load.Options options);
}
