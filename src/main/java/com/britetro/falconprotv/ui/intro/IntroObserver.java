/*
 * Serves as both a LiveData observer and a download callback for IntroFragment, with observerId
 * choosing the role. In onChanged, id 0 shows the update button for a non-empty URL and any other
 * id mirrors the loading text. onDownloadFinished hides the progress bar and shows the update
 * button again.
 */
package com.britetro.falconprotv.ui.intro;

import android.view.View;

import androidx.lifecycle.Observer;

import listener.ClickHandler;
import util.DownloadCallback;

public final class IntroObserver implements Observer, DownloadCallback {
    public final int observerId;
    public final IntroFragment fragment;

    public IntroObserver(IntroFragment fragment, int i) {

        this.observerId = i;
        this.fragment = fragment;
    }

    @Override
    public void onDownloadFinished() {
        IntroFragment fragment = this.fragment;
        // The download can finish after the fragment has been removed, so the views are updated
        // only while it is still attached.
        if (fragment.isAdded()) {
            fragment.downloadProgress.setVisibility(View.GONE);
            fragment.updateAppButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onChanged(Object obj) {
        int observerId = this.observerId;
        IntroFragment fragment = this.fragment;
        // Both observed values are read as strings, and the cast applies to every id.
        String url = (String) obj;
        switch (observerId) {
            case 0:
                if (url != null && !url.isEmpty()) {
                    fragment.updateAppButton.setVisibility(View.VISIBLE);
                    fragment.updateAppButton.setOnClickListener(new ClickHandler(fragment, 2, url));
                    break;
                }
                break;
            default:
                // A null or empty message hides the label rather than showing blank text.
                if (url == null || url.isEmpty()) {
                    fragment.loadingMessage.setVisibility(View.GONE);
                    break;
                }
                fragment.loadingMessage.setText(url);
                fragment.loadingMessage.setVisibility(View.VISIBLE);
                break;
        }
    }
}
