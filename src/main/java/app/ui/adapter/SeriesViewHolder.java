/*
 * Holds the views of one series poster and sends taps to the owning adapter's listener, cast to
 * OnSeriesClickListener. Unlike the history holder, it does not handle long presses.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

public final class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView seriesNameView;
    public final ImageView posterView;
    public final TextView ratingBadgeView;
    public final PosterAdapter adapter;

    public SeriesViewHolder(PosterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.seriesNameView = itemView.findViewById(R.id.movie_name);
        this.posterView = itemView.findViewById(R.id.iv_poster);
        this.ratingBadgeView = itemView.findViewById(R.id.tv_rating_badge);
        itemView.setOnClickListener(this);
        // The focus listener is a FocusHighlighter built from this holder and the argument 4, not
        // the 5 used by history cards.
        itemView.setOnFocusChangeListener(new FocusHighlighter(4, this));
    }

    @Override
    public void onClick(View v) {
        final Fragment listener = adapter.listener;
        // A null listener makes the tap do nothing. The position passed on can be
        // RecyclerView.NO_POSITION while the item is changing.
        if (listener != null) {
            ((OnSeriesClickListener) listener).onSeriesClick(getAdapterPosition(), v);
        }
    }
}
