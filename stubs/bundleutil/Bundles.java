// Stand-in for the savedstate reader's getSavedState(key)
package bundleutil;

public class Bundles {
    public static android.os.Bundle getBundle(String key, android.os.Bundle source) {
        return source.getBundle(key);
    }
}
