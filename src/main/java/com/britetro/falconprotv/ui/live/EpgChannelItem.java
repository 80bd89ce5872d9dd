package com.britetro.falconprotv.ui.live;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import listitems.ListItem;
import strings.StringConcat;
import textcompat.HtmlApi24;

public final class EpgChannelItem implements ListItem {
    public final Spanned displayText;
    public final String epgKey;
    public final String iconUrl;

    public EpgChannelItem(EpgChannelInfo info) {
        this.epgKey = info.epgKey;
        String htmlLabel = StringConcat.concat("<big>", info.displayName, "</big>");
        this.displayText = Build.VERSION.SDK_INT >= 24
                ? HtmlApi24.fromHtml(htmlLabel, 0)
                : Html.fromHtml(htmlLabel);
        this.iconUrl = info.iconUrl;
    }
}
