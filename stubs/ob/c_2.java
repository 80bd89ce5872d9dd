// Stands in for a kotlinx.coroutines flow collector under its shrunk name (h emits a value).
package ob;

public class c_2 {
    public void h(Object value) {
    }
}
