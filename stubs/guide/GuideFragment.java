// Stands in for the programme-guide library's fragment as its day-selector lambda (merged into ui.live.ClickActionHandler) reads it; no job reaches it.
package guide;

public class GuideFragment {
    public int selectedDayIndex;
}
