package androidx.media3.exoplayer.audio;

import androidx.recyclerview.widget.RecyclerView;

import series.SeriesInfoFragment;

/**
 * The app's runnable of this merged class (kind 5): after the episode list scrolled to a row, the
 * row takes the focus (the list itself when the row is not laid out).
 */
public final class e_2 implements Runnable {
    public final int position;
    public final int kind;
    public final SeriesInfoFragment fragment;

    public e_2(final int position, final int kind, final SeriesInfoFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final RecyclerView.ViewHolder holder = fragment.episodesList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        } else {
            fragment.episodesList.requestFocus();
        }
    }
}
