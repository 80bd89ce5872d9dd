/*
 * Binds the channel settings layout to a SettingsPaneViewModel and wires two controls in
 * onViewCreated. The start-on-boot switch reads and writes the boolean "runOnStartUp" in the
 * private "user_info" preferences, and saves it on every toggle. The save button checks the typed
 * current password against the stored lock password through the view model's repository. If it
 * matches and the new one is not blank, the new one is stored.
 */
package channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.britetro.falconprotv.R;

import settings.SettingsPaneViewModel;

import viewmodel.ViewModelFactory;

/** Settings pane for the channels: the parental lock password and starting the app when the device boots. */
public class ChannelSettingsFragment extends BaseFragment<ViewDataBinding, SettingsPaneViewModel> {
    public ViewModelFactory viewModelFactory;
    public SettingsPaneViewModel paneViewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_channel_settings;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Creates or reuses the SettingsPaneViewModel scoped to this fragment, built by
        // viewModelFactory; the field is kept because the password handler reads the repository
        // through it.
        paneViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsPaneViewModel.class);
        return paneViewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BootUpReceiver reads this flag from the same file
        SharedPreferences userInfo = requireContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        CompoundButton runOnStartUp = view.findViewById(R.id.run_on_startup_switch);
        // The switch shows false until the flag has been saved once; the listener is attached only
        // after setChecked, so loading the stored value does not write it back.
        runOnStartUp.setChecked(userInfo.getBoolean("runOnStartUp", false));
        runOnStartUp.setOnCheckedChangeListener((button, checked) -> userInfo.edit().putBoolean("runOnStartUp", checked).apply());

        EditText currentPassword = view.findViewById(R.id.current_password);
        EditText newPassword = view.findViewById(R.id.new_password);
        view.findViewById(R.id.save_password_button).setOnClickListener(v -> {
            String current = currentPassword.getText().toString();
            // Only the new password is trimmed, so "abc " is saved as "abc", while the current one
            // must match exactly, spaces included.
            String replacement = newPassword.getText().toString().trim();
            // The match is checked first, so a wrong current password with a blank new one shows
            // the wrong-password message; a new value of only spaces trims to empty and is
            // refused.
            if (!current.equals(paneViewModel.repository.preferences.getLockPassword())) {
                Toast.makeText(requireContext(), getString(R.string.wrong_password, ""), Toast.LENGTH_SHORT).show();
            } else if (replacement.isEmpty()) {
                Toast.makeText(requireContext(), R.string.invalid_password, Toast.LENGTH_SHORT).show();
            } else {
                paneViewModel.repository.preferences.setLockPassword(replacement);
                // Both fields are cleared only after a successful change; on either error the
                // typed text stays.
                currentPassword.setText("");
                newPassword.setText("");
                Toast.makeText(requireContext(), R.string.password_changed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
