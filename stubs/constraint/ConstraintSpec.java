// Stand-in for ConstraintLayout's ConstraintSet.Constraint (view id, its attribute groups, custom attributes)
package constraint;

public class ConstraintSpec {
    public int viewId;
    public final Part layout = new Part();
    public final Part transform = new Part();
    public final Part propertySet = new Part();
    public final Part motion = new Part();
    public final java.util.HashMap customAttributes = new java.util.HashMap();

    public static class Part {
        public boolean isGuideline;
        public int helperType;

        /**
         * Reads nothing here, while ConstraintLayout's groups parse these XML attributes.
         */
        public void readAttributes(android.content.Context context, android.util.AttributeSet attrs) {
        }
    }
}
