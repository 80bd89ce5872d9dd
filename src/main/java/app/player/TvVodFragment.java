package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class TvVodFragment extends BasePlayerFragment {

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_vod_tv, container, false);
    }

}
