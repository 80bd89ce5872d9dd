package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class SettingsTvFragment extends SettingsMenuFragment {

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_settings_tv, container, false);
    }
}
