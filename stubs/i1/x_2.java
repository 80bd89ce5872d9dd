// Stand-in for EmojiCompat's TypefaceEmojiSpan under the name the code uses
package i1;

public class x_2 {
    public final w_2 metadata;

    public x_2(w_2 metadata) {
        this.metadata = metadata;
    }
}
