// Stand-in for an unidentified library's pair
package pair;

public class ValuePair {
    public Object first;
    public Object second;
}
