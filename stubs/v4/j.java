// Stand-in for EmojiCompat's span factory under the name the code uses
package v4;

public class j {
}
