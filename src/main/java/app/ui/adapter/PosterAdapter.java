/*
 * Shows a grid of poster cards for movies, series or watch history, with the kind fixed by which
 * listener interface the constructor receives. Every kind inflates movie_item. Each holder reads
 * the adapter's listener field back and casts it to its own callback interface. Binding sets the
 * title, loads the poster with Glide and shows a star rating badge only for a positive numeric
 * rating.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Movie;
import com.britetro.falconprotv.data.model.Series;
import com.britetro.falconprotv.data.model.WatchHistory;

import java.util.List;

public final class PosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Stored as a Fragment, so whatever listener is passed in must be a Fragment or the
     * constructor throws ClassCastException. A null listener is kept, and the holders then ignore
     * clicks.
     */
    public final Fragment listener;
    /**
     * Set to 0 for movies, 1 for series and 2 for history. Any value other than 0 and 1 is handled
     * as history.
     */
    public final int type;
    /**
     * Must hold Movie, Series or WatchHistory elements to match type, because binding casts the
     * list unchecked and fails on the first element of another kind.
     */
    public List items;

    public PosterAdapter(Context context, OnMovieClickListener listener) {
        this.type = 0;
        this.context = context;
        this.listener = (Fragment) listener;
    }

    public PosterAdapter(Context context, OnSeriesClickListener listener) {
        this.type = 1;
        this.context = context;
        this.listener = (Fragment) listener;
    }

    public PosterAdapter(Context context, OnHistoryClickListener listener) {
        this.type = 2;
        this.context = context;
        this.listener = (Fragment) listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. All holders of one adapter are the same class because type is fixed
        // for its lifetime.
        switch (type) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
                return new MovieViewHolder(this, view);
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
                return new SeriesViewHolder(this, view1);
            default:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
                return new HistoryViewHolder(this, view2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
                // Binding is reached only when getItemCount is above zero, so items is non-null
                // here.
                final Movie movie = ((List<Movie>) items).get(position);
                final TextView movieNameView = movieViewHolder.movieNameView;
                final TextView badge = movieViewHolder.ratingBadgeView;
                movieNameView.setText(movie.getTitle());
                Glide.with(context).load(movie.getIcon()).into(movieViewHolder.posterView);
                try {
                    // A null or unparseable rating throws and hides the badge. For example "8.46"
                    // parses, is above 0 and shows "★ 8.5", while "0" or "-1" also hides it.
                    float rating = Float.parseFloat(movie.getRating());
                    if (rating > 0f) {
                        // String.format uses the default locale, so the decimal separator can be a
                        // comma on some devices.
                        badge.setText(String.format("★ %.1f", rating));
                        badge.setVisibility(View.VISIBLE);
                    } else {
                        badge.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    badge.setVisibility(View.GONE);
                }
                break;
            case 1:
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
                final Series series = ((List<Series>) items).get(position);
                final TextView seriesNameView = seriesViewHolder.seriesNameView;
                final TextView seriesBadge = seriesViewHolder.ratingBadgeView;
                seriesNameView.setText(series.getTitle());
                // The title is made visible again on every bind for series cards. The movie and
                // history branches do not do this.
                seriesViewHolder.seriesNameView.setVisibility(View.VISIBLE);
                final String url = series.getIcon();
                Glide.with(context).load(url).into(seriesViewHolder.posterView);
                try {
                    float rating = Float.parseFloat(series.getRating());
                    if (rating > 0f) {
                        seriesBadge.setText(String.format("★ %.1f", rating));
                        seriesBadge.setVisibility(View.VISIBLE);
                    } else {
                        seriesBadge.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    seriesBadge.setVisibility(View.GONE);
                }
                break;
            default:
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                // Each history entry carries its own title, icon and rating, and is shown the same
                // way as a movie card.
                final WatchHistory watchHistory = ((List<WatchHistory>) items).get(position);
                final TextView historyNameView = historyViewHolder.historyNameView;
                final TextView historyBadge = historyViewHolder.ratingBadgeView;

                historyNameView.setText(watchHistory.getTitle());
                Glide.with(context).load(watchHistory.getIcon()).into(historyViewHolder.posterView);
                try {
                    float rating = Float.parseFloat(watchHistory.getRating());
                    if (rating > 0f) {
                        historyBadge.setText(String.format("★ %.1f", rating));
                        historyBadge.setVisibility(View.VISIBLE);
                    } else {
                        historyBadge.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    historyBadge.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Every type counts the same way: the list size, or 0 while items is null.
        switch (type) {
            case 0:
                return items == null ? 0 : items.size();
            case 1:
                return items == null ? 0 : items.size();
            default:
                return items == null ? 0 : items.size();
        }
    }

}
