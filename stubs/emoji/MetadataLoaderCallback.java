// Stands in for EmojiCompat's metadata loader callback (onFailure).
package emoji;

public abstract class MetadataLoaderCallback {

    public abstract void onFailure(Throwable error);
}
