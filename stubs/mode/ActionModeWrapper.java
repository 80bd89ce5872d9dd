// Stand-in for AppCompat's SupportActionModeWrapper
package mode;

public abstract class ActionModeWrapper extends android.view.ActionMode {
}
