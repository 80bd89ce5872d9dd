/*
 * Shows two spinners, for movies and for series, that both read and write the single player type
 * kept in UserPreferences. Each spinner starts at the stored value. A pick that differs from the
 * stored value is saved and mirrored to the other spinner, and the equality check stops the
 * mirrored selection from saving again.
 */
package player;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.FragmentPlayerSettingsBindingImpl;

import com.britetro.falconprotv.R;

import settings.SettingsPaneViewModel;

import viewmodel.ViewModelFactory;

/** Settings pane: the player movies and episodes play in (0 built-in, 1 MX Player, 2 VLC). */
public class PlayerSettingsFragment extends BaseFragment<FragmentPlayerSettingsBindingImpl, SettingsPaneViewModel> implements AdapterView.OnItemSelectedListener {
    public ViewModelFactory viewModelFactory;
    public SettingsPaneViewModel paneViewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_player_settings;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // paneViewModel is kept here because onViewCreated and onItemSelected read the preferences
        // through it.
        paneViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsPaneViewModel.class);
        return paneViewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both spinners start from the same stored value, because only one player type is stored.
        int playerType = paneViewModel.repository.preferences.getPlayerType();
        bindSpinner(binding.moviesSpinner, playerType);
        bindSpinner(binding.seriesSpinner, playerType);
    }

    public final void bindSpinner(Spinner spinner, int playerType) {
        // A spinner missing from the binding is skipped rather than bound.
        if (spinner == null) return;
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), R.array.player_types,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The stored value is used directly as a row index, so it must fall within the range of
        // player_types; false selects it without animation.
        spinner.setSelection(playerType, false);
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A selection that equals the stored type returns early. For example, with 0 stored,
        // picking 2 on moviesSpinner saves 2 and sets seriesSpinner to 2, and that spinner's
        // callback then sees 2 == 2 and stops.
        if (position == paneViewModel.repository.preferences.getPlayerType()) return;
        paneViewModel.repository.preferences.setPlayerType(position);
        // movies and episodes share the one stored player
        for (Spinner spinner : new Spinner[]{binding.moviesSpinner, binding.seriesSpinner}) {
            // The spinner that raised the event and any missing spinner are left alone.
            if (spinner != null && spinner != parent) spinner.setSelection(position, false);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
