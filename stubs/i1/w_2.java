// Stand-in for EmojiCompat's TypefaceEmojiRasterizer under its shrunk name (c holds its flags)
package i1;

public class w_2 {
    public int c;
}
