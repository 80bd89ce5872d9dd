// Stand-in for EmojiCompat's span factory under its shrunk name
package v4;

public class j {
}
