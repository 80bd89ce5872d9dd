/*
 * Describes one live channel as parsed from JSON by Gson, combining server fields such as the
 * stream id, name, icon, EPG channel id, category and archive flag with a stream URL, an EPG flag
 * and a favourite flag set in code. All fields are public with matching getters and setters.
 * LiveStreamHistory copies a LiveStream into a history entry and builds one back from a saved
 * entry.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class LiveStream {
    @Expose
    @SerializedName("num")
    public Integer viewOrder;
    @Expose
    @SerializedName("stream_id")
    public Integer channelId;
    @Expose
    @SerializedName("name")
    public String streamDisplayName;
    @Expose
    @SerializedName("stream_icon")
    public String streamIcon;
    @Expose
    @SerializedName("epg_channel_id")
    public String epgChannelId;
    @Expose
    @SerializedName("category_id")
    public Integer categoryId;
    public String streamUrl;
    @Expose
    @SerializedName("tv_archive")
    public int tvArchive;
    /**
     * Not exposed, so a Gson instance reading only exposed fields leaves it 0 until setHasEPG or
     * the constructor sets it.
     */
    public int hasEPG;
    /**
     * Held as an int, not a boolean; LiveStreamHistory.toLiveStream passes 0 for it.
     */
    public int isFavorite;

    public LiveStream(Integer channelId, String streamDisplayName, Integer categoryId, String streamIcon, Integer viewOrder, int tvArchive, int hasEPG, String streamUrl, String epgChannelId, int isFavorite) {
        this.channelId = channelId;
        this.streamDisplayName = streamDisplayName;
        this.categoryId = categoryId;
        this.streamIcon = streamIcon;
        this.viewOrder = viewOrder;
        this.tvArchive = tvArchive;
        this.hasEPG = hasEPG;
        this.streamUrl = streamUrl;
        this.epgChannelId = epgChannelId;
        this.isFavorite = isFavorite;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public int getHasEPG() {
        return hasEPG;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public String getStreamDisplayName() {
        return streamDisplayName;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public int getTvArchive() {
        return tvArchive;
    }

    public Integer getViewOrder() {
        return viewOrder;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    public void setHasEPG(int hasEPG) {
        this.hasEPG = hasEPG;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setStreamDisplayName(String streamDisplayName) {
        this.streamDisplayName = streamDisplayName;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setTvArchive(int tvArchive) {
        this.tvArchive = tvArchive;
    }

    public void setViewOrder(Integer viewOrder) {
        this.viewOrder = viewOrder;
    }
}
