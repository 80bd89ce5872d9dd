// Stand-in for a holder class (kotlinx Symbol / Toolbar menu listener) keeping its owner in t
package g3;

public class d_2 {
    public Object t;
}
