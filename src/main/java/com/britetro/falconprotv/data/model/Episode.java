/*
 * Describes one episode as parsed from JSON by Gson, pairing the exposed server fields with a
 * stream URL and playback progress that are set in code. The server fields map JSON keys through
 * @SerializedName, while streamUrl and the transient progress fields are not exposed and stay at
 * their defaults until a caller fills them.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Episode {
    @Expose
    @SerializedName("episode_num")
    public String episodeNum;
    @Expose
    @SerializedName("id")
    public String episodeId;
    @Expose
    @SerializedName("title")
    public String episodeName;
    @Expose
    @SerializedName("container_extension")
    public String containerExtension;
    /**
     * Not exposed and has no JSON key, so only the constructor fills it.
     */
    public String streamUrl;

    // Transient fields for runtime use only
    private transient long contentPosition;
    private transient int watchPercent;
    private transient boolean isWatched;


    public Episode(String episodeId,String episodeNum, String episodeName, String streamUrl, String containerExtension) {
        this.episodeId = episodeId;this.episodeNum = episodeNum;
        this.episodeName = episodeName;
        this.streamUrl = streamUrl;
        this.containerExtension = containerExtension;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public long getContentPosition() {
        return contentPosition;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public int getWatchPercent() {
        return watchPercent;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public void setWatchPercent(int watchPercent) {
        this.watchPercent = watchPercent;
    }

    public void setWatched(boolean watched) {
        isWatched = watched;
    }
}
