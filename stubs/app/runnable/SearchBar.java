// Stand-in for Leanback's SearchBar with the private members its focus runnable uses
package app.runnable;

public class SearchBar {
    public boolean B;
    public android.view.View t;
}
