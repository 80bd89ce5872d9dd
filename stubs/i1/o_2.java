// Stand-in for EmojiCompat's EmojiProcessor.EmojiProcessCallback under the name the code uses
package i1;

public interface o_2 {
    boolean a(CharSequence text, int start, int end, w_2 metadata);

    Object b();
}
