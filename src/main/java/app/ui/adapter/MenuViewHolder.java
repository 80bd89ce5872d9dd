/*
 * Binds a menu card's views and turns clicks into navigation from the home screen. A click looks
 * up its item through the menu adapter attached to the host fragment's nav list, then opens the
 * matching activity, or for REFRESH shows a confirmation dialog whose yes button hands control
 * back to the fragment. Focus changes go to FocusHighlighter with kind 2, which selects the label.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.MenuItem;
import com.britetro.falconprotv.ui.continue_watching.ContinueWatchingActivity;
import com.britetro.falconprotv.ui.favourite.FavouriteActivity;
import com.britetro.falconprotv.ui.home.HomeActivity;
import com.britetro.falconprotv.ui.live.LiveActivity;
import com.britetro.falconprotv.ui.movies.MoviesActivity;
import com.britetro.falconprotv.ui.series.SeriesActivity;
import com.britetro.falconprotv.ui.settings.SettingsActivity;

import dialogs.DialogActionClickListener;
import dialogs.DismissDialogClickListener;
import home.BaseHomeFragment;

public final class MenuViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    public final TextView labelView;
    public final ImageView iconView;
    public final CardView cardView;

    public final MenuAdapter adapter;

    public MenuViewHolder(MenuAdapter adapter, View itemView) {
        super( itemView );
        this.adapter = adapter;
        this.labelView = itemView.findViewById( R.id.button_label );
        this.iconView = itemView.findViewById( R.id.button_icon );
        // May be null when the layout has no menu_card; MenuAdapter checks for that before using
        // it.
        this.cardView = itemView.findViewById( R.id.menu_card );

        itemView.setOnClickListener( this );
        itemView.setOnFocusChangeListener( new app.ui.adapter.FocusHighlighter( 2, this ));
    }

    @Override
    public final void onClick(View v) {
        BaseHomeFragment homeFragment = this.adapter.host;
        // With no host fragment, clicks do nothing.
        if ( homeFragment != null ) {
            MenuAdapter menuAdapter;
            // The cast requires the fragment to be hosted by HomeActivity, otherwise it throws
            // ClassCastException.
            HomeActivity activity = ( HomeActivity ) homeFragment.requireActivity();
            RecyclerView navList = homeFragment.getNavList();
            // The item is read from the adapter currently attached to the nav list, not from this
            // holder's own adapter; if that list is missing or holds another adapter type, the
            // click is ignored.
            if ( navList != null && 
                 navList.getAdapter() instanceof MenuAdapter ) {
                    menuAdapter = (MenuAdapter) navList.getAdapter();
            } else {
                menuAdapter = null;
            }

            if ( menuAdapter != null ) {
                // Position relative to the adapter that bound this holder, used as an index into
                // the nav list adapter's items.
                int position = this.getBindingAdapterPosition();
                MenuItem menuItem = ( MenuItem ) menuAdapter.items.get( position );
                switch ( menuItem.getType() ) {
                    case LIVE: {
                        Intent intent = new Intent( activity, LiveActivity.class );
                        // The only destination that gets an extra, with id set to EXOPlayer.
                        intent.putExtra( "id", "EXOPlayer" );
                        activity.startActivity( intent );
                    }
                    break;

                    case MOVIES:
                        activity.startActivity( new Intent( activity, MoviesActivity.class ));
                        break;

                    case SERIES:
                        activity.startActivity( new Intent( activity, SeriesActivity.class ));
                        break;

                    case FAVOURITES:
                        activity.startActivity( new Intent( activity, FavouriteActivity.class ));
                        break;

                    case CONTINUE_WATCHING:
                        activity.startActivity( new Intent( activity, ContinueWatchingActivity.class ));
                        break;

                    // REFRESH opens no activity and instead asks for confirmation in a custom
                    // dialog built from dialog_message.
                    case REFRESH: {
                        LayoutInflater inflater = homeFragment.getLayoutInflater();
                        View dialogView = inflater.inflate( R.layout.dialog_message, null );

                        TextView titleView = dialogView.findViewById( R.id.dialog_title );
                        titleView.setText( R.string.refresh_content );

                        TextView textView = dialogView.findViewById( R.id.dialog_text );
                        textView.setText( R.string.refresh_content_message );

                        // Button labels are set in code, overriding whatever text the layout
                        // holds.
                        Button yesButton = dialogView.findViewById( R.id.yes_button );
                        Button cancelButton = dialogView.findViewById( R.id.cancel_button );

                        yesButton.setText( R.string.yes );
                        cancelButton.setText( R.string.cancel );

                        AlertDialog.Builder builder = new AlertDialog.Builder( homeFragment.requireContext() );
                        builder.setView( dialogView );

                        AlertDialog dialog = builder.create();
                        if ( dialog.getWindow() != null ) {
                            // A transparent window background lets the inflated layout's own
                            // background and shape show instead of the default frame.
                            dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                        }

                        dialog.show();

                        // Both listeners get the dialog instance, and the yes listener also gets
                        // the fragment and the code 6.
                        DismissDialogClickListener dismissListener = new DismissDialogClickListener( dialog, 20 );
                        cancelButton.setOnClickListener( dismissListener );

                        yesButton.setOnClickListener( new DialogActionClickListener( homeFragment, 6, dialog ) );
                    }
                    break;

                    case SETTINGS:
                        activity.startActivity( new Intent( activity, SettingsActivity.class ));
                        break;

                    // Any type without a case is ignored.
                    default:
                        break;
                }
            }
        }
    }
}
