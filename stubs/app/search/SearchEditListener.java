// Stand-in for Leanback's SearchBar keyboard-dismiss listener
package app.search;

public class SearchEditListener {
    public Object searchBar;
}
