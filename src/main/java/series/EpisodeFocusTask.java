package series;

import androidx.recyclerview.widget.RecyclerView;

/**
 * After the episode list scrolled to a row, the row takes the focus (the list itself when the row is
 * not laid out).
 */
public final class EpisodeFocusTask implements Runnable {
    public final int position;
    public final int kind;
    public final SeriesInfoFragment fragment;

    public EpisodeFocusTask(final int position, final int kind, final SeriesInfoFragment fragment) {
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
