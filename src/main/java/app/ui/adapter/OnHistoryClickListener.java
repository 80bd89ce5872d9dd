package app.ui.adapter;

import android.view.View;

/**
 * Callbacks for watch-history posters, called with the adapter position.
 */
public interface OnHistoryClickListener {
    void onHistoryClick(int position, View view);

    void onHistoryLongClick(int position);
}
