// Stand-in for Leanback's SearchEditText with its private keyboard-dismiss listener
package app.runnable;

public class SearchEditText {
    public androidx.leanback.widget.m0_2 z;
}
