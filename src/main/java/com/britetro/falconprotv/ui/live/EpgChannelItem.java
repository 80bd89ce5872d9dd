/*
 * Adapts an EpgChannelInfo to the program guide library's ProgramGuideChannel interface, exposing
 * its key as the id, its icon URL as the image and its name as enlarged HTML-styled text.
 */
package com.britetro.falconprotv.ui.live;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.egeniq.androidtvprogramguide.entity.ProgramGuideChannel;

public final class EpgChannelItem implements ProgramGuideChannel {
    public final Spanned displayText;
    public final String epgKey;
    public final String iconUrl;

    public EpgChannelItem(EpgChannelInfo info) {
        this.epgKey = info.epgKey;
        String htmlLabel = "<big>" + info.displayName + "</big>";
        // API 24 and later take the Html.fromHtml overload with a mode argument; older releases
        // only offer the single-argument one.
        this.displayText = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(htmlLabel, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(htmlLabel);
        this.iconUrl = info.iconUrl;
    }

    @Override
    public String getId() {
        return epgKey;
    }

    @Override
    public Spanned getName() {
        return displayText;
    }

    @Override
    public String getImageUrl() {
        return iconUrl;
    }
}
