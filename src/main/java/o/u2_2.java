package o;

import androidx.appcompat.widget.SearchView;

/** AppCompat's SearchView.OnQueryTextListener under its shrunk name: h = onQueryTextSubmit. */
public interface u2_2 extends SearchView.OnQueryTextListener {

    boolean h(String query);

    @Override
    default boolean onQueryTextSubmit(String query) {
        return h(query);
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        return false;
    }
}
