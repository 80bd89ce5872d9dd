/*
 * Holds one favourite movie or series card and opens that item's detail screen when the card is
 * clicked. The constructor finds the name, poster and rating views. It registers the holder as the
 * card's click listener and hands it to a FocusHighlighter for focus changes. A click reads the
 * FavModel at the holder's adapter position from the FavouriteFragment's adapter list. It picks
 * the movie or series info activity by the model's type and starts it with the item id and a
 * shared poster transition.
 */
package app.ui.adapter;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.FavModel;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;

import java.util.ArrayList;

import ui.favourites.FavouriteFragment;

public final class FavouriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView nameView;
    public final ImageView posterView;
    public final TextView ratingView;

    public final HomeAdapter adapter;

    public FavouriteViewHolder(HomeAdapter adapter, View itemView) {
        super( itemView );
        this.adapter = adapter;
        this.nameView = itemView.findViewById( R.id.movie_name );
        this.posterView = itemView.findViewById( R.id.iv_poster );
        this.ratingView = itemView.findViewById( R.id.tv_rating_badge );

        itemView.setOnClickListener( this );
        itemView.setOnFocusChangeListener( new app.ui.adapter.FocusHighlighter( 1, this ));
    }

    @Override
    public final void onClick(View v) {
        // When the home adapter holds no nested fragment, the click does nothing.
        FavouriteFragment favFragment = (FavouriteFragment) this.adapter.nestedAdapter;
        if ( favFragment != null ) {
            Intent intent = null;
            int   position = this.getAdapterPosition();

            FavModel model = ( FavModel ) ( ( ArrayList ) favFragment.adapter.items ).get( position );
            // Only the exact type "movie" opens the movie screen; any other type, including an
            // unexpected one, opens the series screen.
            if ( model.getType().equals( "movie" ) ) {
                intent = new Intent( favFragment.requireContext(), MovieInfoActivity.class);
            } else {
                intent = new Intent( favFragment.requireContext(), SeriesInfoActivity.class);
            }

            intent.putExtra( "id", model.getId() );
            // The poster view is passed as the shared element under the transition_poster name, so
            // the detail screen can animate the same image into place.
            favFragment.startActivity( intent, ActivityOptions.makeSceneTransitionAnimation( favFragment.requireActivity(), v.findViewById( R.id.iv_poster ), favFragment.getString( R.string.transition_poster )).toBundle());
        }
    }
}
