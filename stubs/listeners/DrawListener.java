// Stand-in for Glide's FirstFrameWaiter
package listeners;

public abstract class DrawListener implements android.view.ViewTreeObserver.OnDrawListener {
    public android.view.View view;
    public State state;

    public static class State {
        public boolean finished;
        public final java.util.List pending = new java.util.ArrayList();
    }
}
