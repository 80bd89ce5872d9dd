// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder
package helpers;

public class ValueHolder {
    public Object value;
    public ValueHolder next;
}
