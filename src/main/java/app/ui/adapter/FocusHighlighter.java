/*
 * Mirrors focus onto a holder's title by setting that view's selected state to true on focus gain
 * and to false on loss. One listener class serves several holder types, and kind picks which cast
 * and which TextView are used.
 */
package app.ui.adapter;

import android.view.View;

public final class FocusHighlighter implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Must be an instance of the holder type that kind expects, or the cast in onFocusChange
     * throws ClassCastException.
     */
    public final Object target;

    public FocusHighlighter(int switchSelector, Object viewHolder) {
        this.kind = switchSelector;
        this.target = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kinds 0 to 5 map to the episode, favourite, menu, movie, series and history holders; any
        // other value leaves focus changes unhandled.
        switch ( this.kind ) {
            case 0:
                EpisodeViewHolder episodeHolder = ( EpisodeViewHolder ) this.target;

                if (hasFocus) {
                    episodeHolder.nameView.setSelected(true);
                } else {
                    episodeHolder.nameView.setSelected(false);
                }
                break;

            case 1:
                FavouriteViewHolder favouriteHolder = ( FavouriteViewHolder ) this.target;
                if (hasFocus) {
                    favouriteHolder.nameView.setSelected(true);
                } else {
                    favouriteHolder.nameView.setSelected(false);
                }
                break;

            case 2:
                MenuViewHolder menuItemHolder = ( MenuViewHolder ) this.target;
                // Passing hasFocus directly has the same effect as the if/else used for kinds 0, 1
                // and 4.
                menuItemHolder.labelView.setSelected( hasFocus );
                break;

            case 3:
                MovieViewHolder movieHolder = ( MovieViewHolder ) this.target;
                movieHolder.movieNameView.setSelected( hasFocus );
                break;

            case 4:
                SeriesViewHolder seriesHolder = ( SeriesViewHolder ) this.target;

                if (hasFocus) {
                    seriesHolder.seriesNameView.setSelected(true);
                } else {
                    seriesHolder.seriesNameView.setSelected(false);
                }
                break;

            case 5:
                HistoryViewHolder historyHolder = ( HistoryViewHolder ) this.target;
                historyHolder.historyNameView.setSelected( hasFocus );
                break;
        }
    }
}
