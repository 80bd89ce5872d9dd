// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker
package app.sheet;

/**
 * scheduleSettle posts nothing here; Material's tracker posts a settling runnable.
 */
public class SheetHolder {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void scheduleSettle(int state) {
    }
}
