// Stand-in for AppCompat's action-mode fade-out animator listener
package delegate;

public class ActionModeFinishListener {
    public ActionModeFinishListener(int kind, Object owner) {
    }
}
