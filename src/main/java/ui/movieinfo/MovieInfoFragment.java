/*
 * Serves as the shared base for the mobile and TV movie detail screens: subclasses supply the
 * layout, and this class wires the play, favourite and trailer buttons and starts loading the
 * movie. It gets MovieInfoViewModel from the activity scope, observes its movie info live data
 * with an InfoScreenCallback, and starts a background load only when no data is held yet. The view
 * model's active flag is set true while a load is pending and false once data is present, both on
 * view creation and on resume.
 */
package ui.movieinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import app.runnable.AppArgumentTask;

import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.movie_info.MovieInfoViewModel;

import androidx.fragment.app.Fragment;

/**
 * This class is abstract because subclasses provide onCreateView, and their layouts must contain
 * the md_ button ids looked up below.
 */
public abstract class MovieInfoFragment extends Fragment {
    public MovieInfoViewModel viewModel;
    public Button favouriteButton;
    public Button trailerButton;

    @Override
    public final void onResume() {
        super.onResume();
        // This reads viewModel, which onViewCreated assigns, and the fragment lifecycle calls
        // onViewCreated before onResume for a fragment with a view.
        if (viewModel.movieInfoLiveData.getValue() != null) {
            viewModel.setActive(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Obtains the view model shared through the host activity's store
        this.viewModel = new ViewModelProvider(requireActivity()).get(MovieInfoViewModel.class);
        favouriteButton = view.findViewById(R.id.md_fav_btn);
        trailerButton = view.findViewById(R.id.md_trailer_btn);
        (view.findViewById(R.id.md_play_btn)).setOnClickListener(new MovieInfoClickListener(this, 0));
        (favouriteButton).setOnClickListener(new MovieInfoClickListener(this, 1));
        (trailerButton).setOnClickListener(new MovieInfoClickListener(this, 2));
        String id;
        // With no intent or no id extra, nothing is observed or loaded, although the buttons are
        // still wired.
        if (this.requireActivity().getIntent() != null){
            id = this.requireActivity().getIntent().getStringExtra("id");
        } else {
            id = null;
        }
        if(id != null){
            this.viewModel.movieInfoLiveData.observe(getViewLifecycleOwner(), new InfoScreenCallback(this, view, id, 4));
            // Data already held by the activity-scoped view model, for example after a
            // configuration change, is reused. Otherwise a new thread runs AppArgumentTask with
            // code 26 and the id.
            if (this.viewModel.movieInfoLiveData.getValue() == null) {
                viewModel.setActive(true);
                new Thread(new AppArgumentTask(viewModel, 26, id)).start();
            } else {
                viewModel.setActive(false);
            }
        }

    }
}
