// Stands in for androidx.core's FontRequest as EmojiCompat's font loader reads it.
package emoji;

public class FontRequest {
    public String authority;
}
