/*
 * Shows account details once the view exists. It fills four text views: the display username, the
 * formatted expiry date and the MAC address from the view model's stored preferences, and a fixed
 * version string.
 */
package app.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.FragmentUserInfoBinding;
import viewmodel.ViewModelFactory;

import com.britetro.falconprotv.utils.NativeConfig;

import util.AppUtils;

public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding, UserInfoViewModel> {

    @Override
    public int getLayoutId() {
        return com.britetro.falconprotv.R.layout.fragment_user_info;
    }

    @Override
    public BaseViewModel createViewModel() {

        // viewModelFactory must be set before this runs. The result is kept in userInfoViewModel, which
        // onViewCreated reads.
        userInfoViewModel = new ViewModelProvider(this, viewModelFactory).get(UserInfoViewModel.class);

        return userInfoViewModel;
    }

    public ViewModelFactory viewModelFactory;
    public FragmentUserInfoBinding userInfoBinding;
    public UserInfoViewModel userInfoViewModel;

    @Override
    public void onViewCreated(View root, Bundle state) {
        super.onViewCreated(root, state);

        // Copies the base class binding only after super.onViewCreated, so the field is read once
        // the base setup has run.
        userInfoBinding = binding;

        userInfoBinding.userCodeText.setText(NativeConfig.getInstance().getUsernameForDisplay());
        // The expiry value goes through AppUtils.formatExpiryDate before display, while the MAC
        // address below is shown as stored.
        userInfoBinding.expireDateText.setText(AppUtils.formatExpiryDate(userInfoViewModel.repository.preferences.getExpireDate()));
        userInfoBinding.macAddressText.setText(userInfoViewModel.repository.preferences.getMacAddress());
        userInfoBinding.versionText.setText("1.26");
    }
}
