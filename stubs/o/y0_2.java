// Stand-in for an AppCompat page-change style callback under the name the code uses
package o;

public interface y0_2 {
    void k(int position, float offset);

    void f(int position);

    void i(int state);
}
