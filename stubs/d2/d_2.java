// Stand-in for androidx.core's Pools factory under the name the code uses (g = create)
package d2;

public interface d_2 {
    Object g();
}
