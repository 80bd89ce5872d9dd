/*
 * Shows the watch history as a poster grid and lets the user filter it by movies or series, remove
 * an entry through a confirmation dialog, or open its detail screen. Subclasses supply the layout
 * and the grid view. They must assign the view returned by getRecyclerView before calling this
 * onViewCreated, because the adapter and key listener are attached to it here. The view model is
 * scoped to the activity, and its history LiveData is observed for as long as the fragment's view
 * lives. applyFilter rebuilds the adapter's items from historyList and the two show flags.
 */
package app.continuewatching;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import app.callback.AppCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.data.model.WatchHistory;
import com.britetro.falconprotv.ui.live.ClickActionHandler;
import com.britetro.falconprotv.ui.movie_info.MovieInfoActivity;
import com.britetro.falconprotv.ui.series_info.SeriesInfoActivity;

import app.ui.adapter.OnHistoryClickListener;
import app.ui.adapter.PosterAdapter;

import dialogs.DismissDialogClickListener;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class ContinueWatchingFragment extends Fragment implements OnHistoryClickListener {
    public PosterAdapter adapter;
    public AlertDialog filterDialog;
    /**
     * Unfiltered history that applyFilter reads. While it is null, applyFilter leaves the adapter
     * untouched.
     */
    public List historyList;
    public ContinueWatchingViewModel viewModel;
    /**
     * Both flags start true, so every entry is shown until the filter dialog changes them.
     */
    public boolean showMovies = true;
    public boolean showSeries = true;

    public abstract RecyclerView getRecyclerView();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Taking the provider from the activity gives all fragments of that activity one shared
        // view model, and it survives when this fragment's view is recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(ContinueWatchingViewModel.class);
        adapter = new PosterAdapter(requireContext(), this);
        getRecyclerView().setAdapter(adapter);

        View findViewById = view.findViewById(R.id.btn_filter);
        findViewById.setOnClickListener(new FilterDialogClickListener(this, 0));
        // D-pad up on the grid's first row moves focus to this filter button.
        KeyNavigationListener keyListener = new KeyNavigationListener(this, findViewById, 0);
        getRecyclerView().setOnKeyListener(keyListener);

        // Using the view lifecycle owner stops delivery once the view is destroyed, so no callback
        // reaches a view that is gone.
        viewModel.historyLiveData.observe(getViewLifecycleOwner(), new AppCallback(20, this));
    }

    public final void applyFilter() {
        List filteredList;
        List list = this.historyList;
        if (list != null) {
            filteredList = new ArrayList();
            for (WatchHistory next : (List<WatchHistory>) list) {
                // Only the content type "item_group_movie_stream" counts as a movie; every other
                // type counts as a series. With both flags false the result is an empty list.
                boolean equals = next.getContentType().equals("item_group_movie_stream");
                if ((equals && this.showMovies) || (!equals && this.showSeries)) {
                    filteredList.add(next);
                }
            }
        } else {
            return;
        }
        // The filtered list replaces the adapter's items, so positions passed to the click
        // callbacks index this filtered list, not historyList.
        this.adapter.items = filteredList;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onHistoryLongClick(int position) {
        AlertDialog alertDialog;
        AlertDialog.Builder builder;
        View inflate;

        // The position comes from the adapter, so it is read from the filtered items.
        WatchHistory watchHistory = (WatchHistory) adapter.items.get(position);

        builder = new AlertDialog.Builder(requireActivity());

        inflate = getLayoutInflater().inflate(R.layout.dialog_message, null);

        Button yesButton = inflate.findViewById(R.id.yes_button);
        View cancelButton = inflate.findViewById(R.id.cancel_button);

        TextView dialogTitle = inflate.findViewById(R.id.dialog_title);
        TextView dialogText = inflate.findViewById(R.id.dialog_text);

        yesButton.setText(R.string.remove);
        dialogTitle.setText(R.string.remove_from_continue_watching);
        dialogText.setText(R.string.remove_from_continue_watching_text);

        builder.setView(inflate);
        alertDialog = builder.create();

        if (alertDialog.getWindow() != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        alertDialog.show();

        cancelButton.setOnClickListener(new DismissDialogClickListener(alertDialog, 18));

        // The chosen entry and the dialog are handed to ClickActionHandler, which runs when the
        // user confirms.
        yesButton.setOnClickListener(new ClickActionHandler(this, alertDialog, watchHistory, 5));
    }

    @Override
    public final void onHistoryClick(int position, View view) {
        Intent intent;
        WatchHistory item = (WatchHistory) this.adapter.items.get(position);
        // Uses the same movie test as applyFilter. Anything else opens the series screen.
        if (item.getContentType().equals("item_group_movie_stream")) {
            intent = new Intent(requireContext(), MovieInfoActivity.class);
        } else {
            intent = new Intent(requireContext(), SeriesInfoActivity.class);
        }
        intent.putExtra("id", item.getContentId());
        // The poster inside the clicked item becomes the shared element of the transition, matched
        // by the transition_poster name.
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view.findViewById(R.id.iv_poster), getString(R.string.transition_poster)).toBundle());
    }
}
