/*
 * Holds a row's title label and nested RecyclerView; the constructor leaves both null and
 * HomeAdapter assigns them after inflating.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CompositeViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public RecyclerView nestedRecyclerView;

    public CompositeViewHolder(View itemView) {
        super(itemView);
    }
}
