package app.util;

/** Receives the position picked in a single-choice list (sort options). */
public interface OnPositionSelectedListener {
    void onPositionSelected(int position);
}
