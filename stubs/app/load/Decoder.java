// Stands in for Glide's ResourceDecoder under the name the code usess members (validate = handles).
package app.load;

public interface Decoder {
    boolean validate(Object source, com.bumptech.glide.load.Options options);

    com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options);
}
