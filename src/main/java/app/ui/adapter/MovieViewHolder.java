/*
 * Holds a movie card's name, poster and rating badge and forwards clicks to the adapter's listener
 * fragment; focus changes use FocusHighlighter kind 3 to select the name.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

public final class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView movieNameView;
    public final ImageView posterView;
    public final TextView ratingBadgeView;
    public final PosterAdapter adapter;

    public MovieViewHolder(PosterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.movieNameView = itemView.findViewById(R.id.movie_name);
        this.posterView = itemView.findViewById(R.id.iv_poster);
        this.ratingBadgeView = itemView.findViewById(R.id.tv_rating_badge);
        itemView.setOnClickListener(this);
        itemView.setOnFocusChangeListener(new FocusHighlighter(3, this));
    }

    @Override
    public void onClick(View v) {
        final Fragment listener = adapter.listener;
        // The fragment must implement OnMovieClickListener or the cast throws; a null listener
        // drops the click, and the position passed on is -1 if the holder is detached.
        if (listener != null) {
            ((OnMovieClickListener) listener).onMovieClick(getAdapterPosition(), v);
        }

    }
}
