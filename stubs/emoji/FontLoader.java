// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig metadata loader.
package emoji;

public class FontLoader {
    public void load(LoadCallback callback) {
    }
}
