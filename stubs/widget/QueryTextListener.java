// Stand-in for SearchView's OnQueryTextListener text-change half
package widget;

public interface QueryTextListener {
    boolean onQueryTextChange(String newText);
}
