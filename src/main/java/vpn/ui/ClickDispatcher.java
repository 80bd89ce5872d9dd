/*
 * Single click listener whose kind value picks both the action and the type target is cast to.
 * Kind 0 toggles the VPN connection from the settings screen, 2 submits intro activation
 * credentials and starts loading, 3 cycles the player's resize mode, 4 clears a text field, 5
 * resets a touch tracker, and any other kind toggles password visibility. If kind and target type
 * do not match, the click fails with ClassCastException rather than construction.
 */
package vpn.ui;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.media3.ui.AspectRatioFrameLayout;

import app.player.BasePlayerFragment;
import app.runnable.ScheduledCallback;

import ui.toast.CustomToastView;
import com.google.android.material.datepicker.m_2;
import com.britetro.falconprotv.R;
import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.intro.IntroFragment;
import com.britetro.falconprotv.ui.intro.IntroLoadTask;
import com.britetro.falconprotv.ui.intro.IntroNavigator;
import com.britetro.falconprotv.ui.intro.IntroViewModel;
import com.britetro.falconprotv.utils.NativeConfig;

import java.util.Objects;

import repository.WatchHistoryRepository;
import widget.ClearableField;
import widget.PasswordField;
import widget.PlayerTouchTracker;
import vpn.VpnConnectionManager;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                VpnSettingsFragment vpnSettings = (VpnSettingsFragment) target;
                VpnConnectionManager vpnManager = vpnSettings.vpnManager;
                // The decision uses the manager's connected flag at click time, so one button acts
                // as both connect and disconnect.
                if (vpnManager.connected) {
                    vpnManager.disconnect();
                } else {
                    // connect needs the hosting activity, and requireActivity throws if the
                    // fragment is not attached.
                    vpnManager.connect(vpnSettings.requireActivity());
                }
                break;
            case 1:
                m_2 materialDatePicker = (m_2) target;
                materialDatePicker.b0();
                throw null;
            case 2:
                IntroFragment introFragment = (IntroFragment) target;
                // The code reaches the activity through the view model's reference and then the
                // activity's own intro fragment. Nothing happens when the activity has no intro
                // fragment.
                IntroNavigator navigator = (IntroNavigator) introFragment.viewModel.activityRef.get();
                IntroActivity activity = (IntroActivity) navigator;
                IntroFragment fragment = activity.getIntroFragment();
                if (fragment != null) {
                    Editable codeText = fragment.codeEditText.getText();
                    Objects.requireNonNull(codeText);
                    String code = codeText.toString();
                    Editable passwordText = fragment.passwordEditText.getText();
                    Objects.requireNonNull(passwordText);
                    String password = passwordText.toString();
                    // Both fields must be non-empty; otherwise a toast is shown and nothing is
                    // saved or loaded.
                    if (code == null || code.isEmpty() || password == null || password.isEmpty()) {
                        CustomToastView.showToast(activity, R.string.invalid_active_code);
                        return;
                    }
                    // Hide keyboard
                    View focus = activity.getCurrentFocus();
                    // hideSoftInputFromWindow needs a window token, so the keyboard is hidden only
                    // when some view holds focus.
                    if (focus != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        }
                    }
                    // The activation form is swapped for the loading view and logo before the
                    // background load starts.
                    fragment.activationLayout.setVisibility(View.GONE);
                    fragment.languageButton.setVisibility(View.GONE);
                    fragment.vpnLayout.setVisibility(View.GONE);
                    fragment.activationMessage.setVisibility(View.GONE);
                    fragment.loadingView.setVisibility(View.VISIBLE);
                    fragment.logo.setVisibility(View.VISIBLE);
                    IntroViewModel viewModel = activity.viewModel;
                    WatchHistoryRepository userRepository = viewModel.repository;
                    // The credentials are saved and passed to setCredentials before the thread
                    // starts, so those calls are complete by the time IntroLoadTask runs.
                    userRepository.saveActiveCode(code);
                    userRepository.savePassword(password);
                    NativeConfig.getInstance().setCredentials(code, password);
                    viewModel.setActive(true);
                    // Loading runs on a new Thread so the click handler returns at once.
                    new Thread(new IntroLoadTask(viewModel, 4)).start();
                }
                break;
            case 3:
                // Here target is a ScheduledCallback whose own target field holds the player
                // fragment.
                BasePlayerFragment playerFragment = (BasePlayerFragment)
                        ((ScheduledCallback) target).target;
                int currentResize  = playerFragment.playerView.getResizeMode();
                // Steps to the next resize-mode constant and wraps from ZOOM to FIT: FIT (0) goes
                // through 1, 2 and 3 to ZOOM (4), then back to FIT.
                if (currentResize  == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                    playerFragment.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                } else {
                    playerFragment.playerView.setResizeMode(currentResize+1);
                }
                break;
            case 4:
                ClearableField clearableField = (ClearableField) target;
                EditText editText = clearableField.input;
                // Does nothing when the field has no EditText; refresh still runs when getText
                // returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableField.refresh();

                }
                break;
            case 5:
                PlayerTouchTracker controller = (PlayerTouchTracker) target;
                controller.reset();
                break;
            default:
                PasswordField passwordField = (PasswordField) target;
                EditText passwordView = passwordField.passwordView;
                if (passwordView != null) {
                    // The selection end is captured before the transformation method changes so
                    // the cursor can be put back afterwards. A value of -1, meaning no selection,
                    // is skipped.
                    int selectionEnd = passwordView.getSelectionEnd();
                    EditText currentView = passwordField.passwordView;
                    // Masked text is unmasked by setting null, and any other state, including no
                    // transformation, gets the password mask.
                    if (currentView == null || !(currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordField.passwordView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordField.passwordView.setSelection(selectionEnd);
                    }
                    passwordField.refresh();
                }
                break;
        }
    }
}
