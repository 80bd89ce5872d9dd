// Stand-in for androidx.core's Pools factory under its shrunk name (g = create)
package d2;

public interface d_2 {
    Object g();
}
