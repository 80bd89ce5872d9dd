/*
 * Binds MenuItem entries into cards with a label, an icon and a diagonal two-colour gradient
 * chosen by the item's menu type. The layout comes from layoutResId, and click handling in
 * MenuViewHolder reaches the host fragment through the host field.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.data.model.MenuItem;

import java.util.ArrayList;

import home.BaseHomeFragment;

public final class MenuAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public BaseHomeFragment host;

    /**
     * Layout inflated for every holder; it must be set to a valid layout before the first
     * onCreateViewHolder.
     */
    public int layoutResId;

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        MenuViewHolder viewHolder = ( MenuViewHolder ) holder;
        ArrayList navList = this.items;
        // Items must be MenuItem instances, or the cast fails.
        MenuItem currentItem = ( MenuItem ) navList.get( position );

        TextView labelView = viewHolder.labelView;
        ImageView iconView = viewHolder.iconView;

        labelView.setText( currentItem.getTitle() );
        iconView.setImageResource( currentItem.getIconResId() );

        // Pixels per dp, used to scale the corner radius.
        float density = this.context.getResources().getDisplayMetrics().density;
        MenuItem.MenuType type = currentItem.getType();

        // Each type gets a start and an end ARGB colour; SETTINGS and any unlisted type, such as
        // REFRESH, share the same slate pair.
        int[] colorStartEnd = null;
        switch ( type ) {
            case LIVE:
                colorStartEnd = new int[] { 0xFFDC2626, 0xFFB91C1C };
                break;

            case MOVIES:
                colorStartEnd = new int[] { 0xFF2563EB, 0xFF1D4ED8 };
                break;

            case SERIES:
                colorStartEnd = new int[] { 0xFF9333EA, 0xFF7E22CE };
                break;

            case FAVOURITES:
                colorStartEnd = new int[] { 0xFFDB2777, 0xFFBE185D };
                break;

            case CONTINUE_WATCHING:
                colorStartEnd = new int[] { 0xFF16A34A, 0xFF15803D };
                break;

            case SETTINGS:
                colorStartEnd = new int[] { 0xFF475569, 0xFF334155 };
                break;

            default:
                colorStartEnd = new int[] { 0xFF475569, 0xFF334155 };
                break;
        }

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colorStartEnd);
        // 16 dp in pixels, for example 32 px at density 2.0.
        gradientDrawable.setCornerRadius(16.0f * density);

        View cardView = viewHolder.cardView;
        // The card view may be missing from the chosen layout, in which case no gradient is shown.
        if(cardView != null) {
            cardView.setBackground( gradientDrawable );
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        LayoutInflater inflater = LayoutInflater.from( parent.getContext() );
        View view = inflater.inflate( layoutResId, parent, false );
        return new MenuViewHolder( this, view );
    }
}
