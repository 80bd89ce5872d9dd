// Stand-in for kotlinx.coroutines' Flow under its shrunk name
package ob;

public interface b_2 {
}
