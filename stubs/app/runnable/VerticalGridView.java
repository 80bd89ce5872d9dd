// Stand-in for Leanback's VerticalGridView as the date picker's column
package app.runnable;

public class VerticalGridView extends androidx.leanback.widget.g_2 {
}
