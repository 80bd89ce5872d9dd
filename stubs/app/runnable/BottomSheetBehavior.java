// Stand-in for Material's BottomSheetBehavior with the private members its settling tracker uses
package app.runnable;

public class BottomSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public DragHelper g0;
    public int f0;

    public void G(int state) {
    }

    public static class DragHelper {
        public boolean continueSettling() {
            return false;
        }
    }
}
