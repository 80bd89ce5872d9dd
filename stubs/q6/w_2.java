// Stand-in for Guava's Splitter.Strategy under its shrunk name
package q6;

public interface w_2 {
    java.util.Iterator k(x_2 regex, CharSequence text);
}
