// Stands in for Material's dropdown end-icon delegate (renamed library internal, reached by no job).
package widget;

public class PlayerTouchTracker {

    public void reset() {
    }
}
