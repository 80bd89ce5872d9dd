/*
 * Records how far one episode of a season of a series has been watched and when it was last
 * watched, as a mutable holder with a getter and setter for every field. It has no serialization
 * annotations, so it is filled through its constructor or setters, and the episode, series and
 * season ids together place the record.
 */
package com.britetro.falconprotv.data.model;

public class EpisodeWatchHistory {
    private String episodeId;
    private String seriesId;
    private String seasonId;
    /**
     * Kept alongside contentPosition as a separate value; nothing here derives one from the other
     * or checks its range.
     */
    private int watchPercent;
    private long contentPosition;
    /**
     * A plain long with no unit fixed here; it holds whatever value the caller passes.
     */
    private long lastWatchedTimestamp;

    public EpisodeWatchHistory(String episodeId, String seriesId, String seasonId, int watchPercent, long contentPosition, long lastWatchedTimestamp) {
        this.episodeId = episodeId;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.watchPercent = watchPercent;
        this.contentPosition = contentPosition;
        this.lastWatchedTimestamp = lastWatchedTimestamp;
    }

    public long getContentPosition() {
        return contentPosition;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public long getLastWatchedTimestamp() {
        return lastWatchedTimestamp;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public int getWatchPercent() {
        return watchPercent;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setLastWatchedTimestamp(long lastWatchedTimestamp) {
        this.lastWatchedTimestamp = lastWatchedTimestamp;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setWatchPercent(int watchPercent) {
        this.watchPercent = watchPercent;
    }
}
