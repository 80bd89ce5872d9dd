// Stand-in for AppCompat's support ActionMode
package mode;

public class BaseActionMode {
}
