// Stand-in for a library view's pending drawable state (unidentified)
package app.widget;

public class StateView {
    public Object pendingState;

    public void drawableStateChanged() {
    }
}
