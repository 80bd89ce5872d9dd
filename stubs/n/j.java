// Stand-in for AppCompat's MenuBuilder.Callback under its shrunk name
package n;

public interface j {
    boolean a(l_2 menu, android.view.MenuItem item);

    void m(l_2 menu);
}
