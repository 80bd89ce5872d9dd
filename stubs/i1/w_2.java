// Stand-in for EmojiCompat's TypefaceEmojiRasterizer under the name the code uses (c holds its flags)
package i1;

public class w_2 {
    public int c;
}
