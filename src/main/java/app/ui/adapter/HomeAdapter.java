/*
 * Serves two shapes of home-screen list from one adapter class, fixed by the constructor that
 * built it. Mode 0 shows a single composite row with a label and a horizontal nested RecyclerView
 * driven by a supplied adapter, while mode 1 shows favourite items with a poster, a title and a
 * rating. onCreateViewHolder, onBindViewHolder and getItemCount all branch on the same viewType
 * field, so the holder that is created always matches the cast in bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.FavModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestManager;

public final class HomeAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds a label String in mode 0 and an ArrayList of FavModel in mode 1; the casts in bind and
     * count depend on this.
     */
    public Serializable items;
    public Object nestedAdapter;

    /**
     * Not RecyclerView's per-item view type: the viewType argument of onCreateViewHolder is
     * ignored in favour of this field.
     */
    public final int viewType;

    public HomeAdapter(Context context, String valueLabel, RecyclerView.Adapter nestedAdapterValue) {
        this.viewType = 0;
        this.context = context;
        this.items = valueLabel;
        this.nestedAdapter = nestedAdapterValue;
    }

    /**
     * Mode 1 leaves context and items null; both public fields must be assigned before binding,
     * since Glide is given the context.
     */
    public HomeAdapter() {
        this.viewType = 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch ( this.viewType ) {
            case 0: {
                CompositeViewHolder compositeHolder = ( CompositeViewHolder ) holder;
                TextView labelView = compositeHolder.titleView;
                RecyclerView nestedRecyclerView = compositeHolder.nestedRecyclerView;
                String valueLabel = ( String ) this.items;

                labelView.setText( valueLabel );
                // A null or empty label hides the title view, so the nested row sits without a
                // header.
                if ( valueLabel != null && !valueLabel.isEmpty() ) {
                    labelView.setVisibility( View.VISIBLE );
                } else {
                    labelView.setVisibility( View.GONE );
                }

                // Set on each bind, so a recycled row always shows this adapter's nested content
                // laid out horizontally.
                nestedRecyclerView.setLayoutManager( new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false) );
                nestedRecyclerView.setAdapter( ( RecyclerView.Adapter ) this.nestedAdapter );
            }
            break;
            default: {
                FavouriteViewHolder favouriteHolder = ( FavouriteViewHolder ) holder;
                List movies = ( ArrayList ) this.items;

                FavModel movie = ( FavModel ) movies.get( position );
                TextView movieNameView = favouriteHolder.nameView;
                TextView movieRatingView = favouriteHolder.ratingView;

                movieNameView.setText( movie.getTitle() );
                String image = movie.getIcon();

                RequestManager requests = Glide.with( this.context );
                requests.load( image ).into( favouriteHolder.posterView );

                // Rating text such as 8.46 becomes ★ 8.5; a null or unparseable rating throws and
                // is caught, and values of 0 or below fall through, so in all those cases the
                // badge is hidden.
                try {
                    float rating = Float.parseFloat( movie.getRating() );
                    if ( rating > 0.0f ) {
                        movieRatingView.setText( String.format( "★ %.1f", rating ) );
                        movieRatingView.setVisibility( View.VISIBLE );
                        // Returning here keeps the badge visible by skipping the hide below.
                        return;
                    }
                } catch ( Exception ignored ) {
                }
                
                movieRatingView.setVisibility( View.GONE );
            }
            break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch ( this.viewType ) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from( this.context );
                // Inflated with the stored context rather than the parent's.
                View itemView = inflater.inflate( R.layout.composite_item, parent, false );
                CompositeViewHolder compositeHolder = new CompositeViewHolder( itemView );

                compositeHolder.titleView = itemView.findViewById( R.id.labelTextView );
                compositeHolder.nestedRecyclerView =( RecyclerView ) itemView.findViewById( R.id.movieRecyclerView );

                return compositeHolder;
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from( parent.getContext() );
                View movieView = inflater.inflate( R.layout.movie_item, parent, false);
                return new FavouriteViewHolder( this, movieView );
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch ( this.viewType ) {
            case 0: {
                // Mode 0 always has exactly one row, the composite item.
                return 1;
            }
            default: {
                List items = ( ArrayList ) this.items;
                return items == null ? 0 : items.size();
            }
        }
    }
}
