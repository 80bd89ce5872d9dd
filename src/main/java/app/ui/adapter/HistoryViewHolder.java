/*
 * Holds the views of one watch-history poster and passes taps and long presses to the owning
 * adapter's listener. The listener is cast to OnHistoryClickListener.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final TextView historyNameView;
    public final ImageView posterView;
    public final TextView ratingBadgeView;
    public final PosterAdapter adapter;

    public HistoryViewHolder(PosterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.historyNameView = itemView.findViewById(R.id.movie_name);
        this.posterView = itemView.findViewById(R.id.iv_poster);
        this.ratingBadgeView = itemView.findViewById(R.id.tv_rating_badge);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // The focus listener is a FocusHighlighter built from this holder and the argument 5.
        itemView.setOnFocusChangeListener(new FocusHighlighter(5, this));
    }

    @Override
    public void onClick(View v) {
        final Fragment listener = adapter.listener;
        // A null listener makes the tap do nothing. getAdapterPosition can return
        // RecyclerView.NO_POSITION (-1) while the item is changing.
        if (listener != null) {
            ((OnHistoryClickListener) listener).onHistoryClick(getAdapterPosition(), v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        final Fragment listener = adapter.listener;
        if (listener != null) {
            ((OnHistoryClickListener) listener).onHistoryLongClick(getAdapterPosition());
            // Returning true marks the long press as handled, which stops the platform from also
            // firing a click. With no listener it returns false.
            return true;
        }
        return false;
    }
}
