/*
 * Phone variant of the player: inflates fragment_vod_mobile, in which the base class finds
 * R.id.player_view and drives playback.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetro.falconprotv.R;

public class MobileVodFragment extends BasePlayerFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vod_mobile, container, false);
    }

}
