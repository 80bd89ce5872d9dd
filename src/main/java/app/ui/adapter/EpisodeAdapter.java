/*
 * Binds a list of Episode objects into trend_item rows that show a name, a number, a fixed poster
 * background and a watch-progress bar; the holders it creates send clicks back to the host
 * SeriesInfoFragment through the host field.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.Episode;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import series.SeriesInfoFragment;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public SeriesInfoFragment host;
    public List episodes;

    /**
     * Bounds-checked lookup that returns null for a null list or an out-of-range index instead of
     * throwing; click handling relies on this.
     */
    public final Episode getEpisode(int n) {
        if (this.episodes == null || n < 0 || n >= this.episodes.size()) {
            return null;
        }
        return (Episode) this.episodes.get(n);
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position ) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        List episodeList = this.episodes;
        // No null check is needed here because RecyclerView only binds positions below
        // getItemCount, which is 0 while episodes is null.
        Episode currentEpisode = (Episode)episodeList.get(position);

        TextView nameView = holder.nameView;
        ProgressBar pb = holder.progressBar;

        nameView.setText(currentEpisode.getEpisodeName());

        // Show episode number
        Locale locale = Locale.ENGLISH;
        // Episode number 5 is shown as #5.
        String num = "#" + currentEpisode.getEpisodeNum();
        holder.numberView.setText(num);

        holder.posterView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.background_color_1));

        // Progress
        int pct = currentEpisode.getWatchPercent();

        // A percent of 0 or below hides the bar, so unwatched episodes show none; a value of 40
        // shows the bar with progress 40.
        if (pct > 0) {
            pb.setVisibility(View.VISIBLE);
            pb.setProgress(pct);
        } else {
            pb.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        if (this.episodes == null) {
            return 0;
        }
        return this.episodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, because RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.trend_item, parent, false);
        return new EpisodeViewHolder( this, view );
    }
}
