// Stand-in for Play services Tasks' OnCanceledListener under its shrunk name
package n5;

public interface c_2 {
    void l();
}
