// Stand-in for androidx.activity's ActivityResultCallback under its shrunk name
package f;

public interface b_2 {
    void c(Object result);
}
