package app.ui.adapter;

import android.view.View;

/**
 * Callback for a tapped series poster: adapter position and view.
 */
public interface OnSeriesClickListener {
    void onSeriesClick(int position, View view);
}
