// Stands in for a kotlinx.coroutines flow collector under the name the code uses (h emits a value).
package ob;

public class c_2 {
    public void h(Object value) {
    }
}
