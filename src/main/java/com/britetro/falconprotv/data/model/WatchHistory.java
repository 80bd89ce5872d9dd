/*
 * Records one viewing entry: what was watched, its display data, how far the viewer got and when.
 * The constructor fills the descriptive fields, the watch percent and the timestamp. The id, the
 * playback position and the episode fields start at their defaults and change only through
 * setters.
 */
package com.britetro.falconprotv.data.model;

public class WatchHistory {
    /**
     * Zero until setId is called, since the constructor never sets it.
     */
    private long id;
    private String contentId;
    private String title;
    private String categoryId;
    private String backdrop;
    private String icon;
    private String rating;
    private String genre;
    private String contentType;
    /**
     * Plain int with no range check, so any value can be stored, including one below 0 or above
     * 100.
     */
    private int watchPercent;
    /**
     * The constructor resets this to 0, so a nonzero position must be set afterwards with
     * setContentPosition.
     */
    private long contentPosition;
    /**
     * Stored as given; the class neither derives nor compares it.
     */
    private long lastWatchedTimestamp;

    // Constructor
    public WatchHistory(String contentId, String title, String categoryId, String backdrop, String icon, String rating, String genre, String contentType, int watchPercent, long lastWatchedTimestamp) {
        this.contentId = contentId;
        this.title = title;
        this.categoryId = categoryId;
        this.backdrop = backdrop;
        this.icon = icon;
        this.rating = rating;
        this.genre = genre;
        this.contentType = contentType;
        this.watchPercent = watchPercent;
        this.contentPosition = 0;
        this.lastWatchedTimestamp = lastWatchedTimestamp;

    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContentId() {
        return contentId;
    }

    public long getContentPosition() {
        return contentPosition;
    }

    public String getContentType() {
        return contentType;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }

    public String getGenre() {
        return genre;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getLastEpisodeId() {
        return lastEpisodeId;
    }

    public long getLastWatchedTimestamp() {
        return lastWatchedTimestamp;
    }

    public String getRating() {
        return rating;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getTitle() {
        return title;
    }

    public int getWatchPercent() {
        return watchPercent;
    }

    /**
     * These three stay null until their setters run, so their getters return null for an entry
     * built by the constructor alone.
     */
    private String lastEpisodeId;    // Tracks the last watched episode
    private String episodeNum;
    private String seasonId;

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setEpisodeNum(String episodeNum) {
        this.episodeNum = episodeNum;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastEpisodeId(String lastEpisodeId) {
        this.lastEpisodeId = lastEpisodeId;
    }

    public void setLastWatchedTimestamp(long lastWatchedTimestamp) {
        this.lastWatchedTimestamp = lastWatchedTimestamp;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatchPercent(int watchPercent) {
        this.watchPercent = watchPercent;
    }
}
