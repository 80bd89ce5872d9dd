// Stand-in for an unidentified library's list value holder
package collections;

public class ListValues {
    public static Object from(java.util.List list) {
        return list;
    }
}
