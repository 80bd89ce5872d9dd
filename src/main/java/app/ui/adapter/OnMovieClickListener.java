package app.ui.adapter;

import android.view.View;

/**
 * Callback for a tapped movie poster: adapter position and view.
 */
public interface OnMovieClickListener {
    void onMovieClick(int position, View view);
}
