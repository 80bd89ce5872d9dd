package com.britetro.falconprotv.ui.live;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.britetro.falconprotv.R;

import app.runnable.ScheduledCallback;

public final class LiveControlClickListener implements View.OnClickListener {
    private final ScheduledCallback holder;
    private final int mode;

    public LiveControlClickListener(ScheduledCallback holder, int variant) {
        mode = variant;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                LiveFragment lf3 = (LiveFragment) holder.target;
                int currentZoomMode = lf3.playerView.getResizeMode();

                if (currentZoomMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                    lf3.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                } else {
                    lf3.playerView.setResizeMode(currentZoomMode + 1);
                }

                break;

            default:
                LiveFragment lf1 = (LiveFragment) holder.target;
                if (!lf1.isChannelMenuVisible()) {
                    lf1.showMenu();
                }
                lf1.channelSearchView.setVisibility(View.VISIBLE);
                lf1.channelSearchView.requestFocus();

                lf1.packageList.setVisibility(View.GONE);

                View searchEditText = lf1.channelSearchView.findViewById(R.id.search_src_text);

                InputMethodManager imm = (InputMethodManager) lf1.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null) {
                    imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                }

                break;
        }
    }
}
