// Stands in for the programme-guide library's day entry of its day selector (merged into ui.live.ClickActionHandler); no job reaches it.
package schedule;

public class ScheduleDay {
    public String label;
}
