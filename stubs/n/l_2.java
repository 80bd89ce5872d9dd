// Stand-in for AppCompat's MenuBuilder under its shrunk name
package n;

public class l_2 {
}
