// Stands in for an interface R8 gave this name, implemented by the merged static-helper classes (no members called).
package androidx.leanback.transition;

public interface e_2 {
}
