// Stand-in for Guava's Splitter iterator under the name the code uses
package q6;

public class v_2 implements java.util.Iterator {
    public v_2(Object owner, x_2 regex, CharSequence text, int kind) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new java.util.NoSuchElementException();
    }
}
