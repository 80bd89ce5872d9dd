// Stand-in for an AppCompat callback interface under its shrunk name (no member is called)
package o;

public interface i1_2 {
}
