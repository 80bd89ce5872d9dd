// Stand-in for an animated drawable's frame state (unidentified library)
package app.drawable;

public class HandlerHolder {
    public void updateFrame(boolean invalidate) {
    }

    public void invalidateSelf() {
    }
}
