// Stand-in for Lottie's FileExtension under its shrunk name (s is the extension)
package app.lottie.cache;

public enum b_2 {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String s;

    b_2(String extension) {
        this.s = extension;
    }
}
