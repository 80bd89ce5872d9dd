// Stand-in for Glide's SourceGenerator (its loading fetcher and source key)
package source;

public class SourceGenerator {
    public Fetcher fetcher;
    public Object sourceKey;

    public static class Fetcher {
        public Object d() {
            return null;
        }
    }
}
