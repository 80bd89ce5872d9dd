// Stand-in for Guava's Joiner (MapJoiner's separator and toString of parts)
package strings;

public class TextJoiner {
    public String separator;

    public static CharSequence stringify(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
