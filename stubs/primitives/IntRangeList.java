// Stands in for Guava's Ints.IntArrayAsList under the name the code uses (merged into Utils; no job reaches it).
package primitives;

import java.util.AbstractList;

public class IntRangeList extends AbstractList<Integer> {
    public final int[] array;
    public final int start;
    public final int end;

    public IntRangeList(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
