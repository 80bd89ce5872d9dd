package app.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.p0_2;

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

        // viewModelFactory must be set before this runs. The result is kept in viewModel2, which
        // onViewCreated reads.
        viewModel2 = (UserInfoViewModel) p0_2.g(this, viewModelFactory).a(UserInfoViewModel.class);

        return viewModel2;
    }

    public ViewModelFactory viewModelFactory;
    public FragmentUserInfoBinding binding2;
    public UserInfoViewModel viewModel2;

    @Override
    public void onViewCreated(View root, Bundle state) {
        super.onViewCreated(root, state);

        // binding is inherited from the base class and is read only after super.onViewCreated has
        // returned.
        binding2 = binding;

        binding2.userCodeText.setText(NativeConfig.getInstance().getUsernameForDisplay());
        binding2.expireDateText.setText(AppUtils.formatExpiryDate(viewModel2.repository.preferences.getExpireDate()));
        binding2.macAddressText.setText(viewModel2.repository.preferences.getMacAddress());
        // The version text is a fixed string rather than one read from the installed package.
        binding2.versionText.setText("1.26");
    }
}
