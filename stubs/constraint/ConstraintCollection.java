// Stand-in for ConstraintLayout's ConstraintSet as its XML loader fills it (constraints by view id)
package constraint;

public class ConstraintCollection {
    public final java.util.HashMap constraints = new java.util.HashMap();

    public static ConstraintSpec readConstraint(android.content.Context context, android.util.AttributeSet attrs, boolean override) {
        return new ConstraintSpec();
    }
}
