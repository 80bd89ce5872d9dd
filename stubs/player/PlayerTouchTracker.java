// Stands in for Material's DropdownMenuEndIconDelegate touch state (merged into ui.live.TouchListener's other case); no job reaches it.
package player;

public class PlayerTouchTracker {
    public long lastTapTime;
    public boolean isDoubleTap;

    public void handleTap() {
    }
}
