// Stand-in for Lottie's FileExtension, which has no GZIP in the Lottie on the class path
package app.lottie.cache;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
