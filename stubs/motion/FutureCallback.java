// Stand-in for a library value holder (focus, endpoints, zoom, rotation, duration)
package motion;

public class FutureCallback {
    public float focusX;
    public float focusY;
    public Object start;
    public Object end;
    public float zoom;
    public float rotation;
    public float duration;

    public FutureCallback(int kind) {
    }
}
