// Stand-in for an AppCompat callback interface under the name the code uses (no member is called)
package o;

public interface i1_2 {
}
