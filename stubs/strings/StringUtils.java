// Stand-in for Guava's Strings.lenientFormat under another name
package strings;

public class StringUtils {
    public static String lenientFormat(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
