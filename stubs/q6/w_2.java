// Stand-in for Guava's Splitter.Strategy under the name the code uses
package q6;

public interface w_2 {
    java.util.Iterator k(x_2 regex, CharSequence text);
}
