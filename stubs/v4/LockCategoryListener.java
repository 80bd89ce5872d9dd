// Stands in for a Play services API listener passed to a call builder.
package v4;

public class LockCategoryListener {
}
