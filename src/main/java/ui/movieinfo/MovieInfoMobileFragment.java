package ui.movieinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class MovieInfoMobileFragment extends MovieInfoFragment {

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_movie_info_mobile, container, false);
    }


}
