/*
 * Keeps a snapshot of a live channel together with the time it was last opened, and converts
 * between that snapshot and a LiveStream. One constructor copies a LiveStream's fields and adds
 * the timestamp, and toLiveStream rebuilds a LiveStream from the snapshot. The EPG channel id and
 * favourite flag are not kept, so a round trip through this class drops them.
 */
package com.britetro.falconprotv.data.model;

public class LiveStreamHistory {
    private Integer channelId;

    private String streamDisplayName;


    private Integer categoryId;

    private String streamIcon;

    private Integer viewOrder;

    private int tvArchive;

    private int hasEPG;

    private String streamUrl;
    /**
     * The only field not taken from the LiveStream; its unit is whatever the caller supplies.
     */
    private long lastOpenedTimestamp;

    public LiveStreamHistory(Integer channelId, String streamDisplayName, Integer categoryId, String streamIcon, Integer viewOrder, int tvArchive, int hasEPG, String streamUrl, long lastOpenedTimestamp) {
        this.channelId = channelId;
        this.streamDisplayName = streamDisplayName;
        this.categoryId = categoryId;
        this.streamIcon = streamIcon;
        this.viewOrder = viewOrder;
        this.tvArchive = tvArchive;
        this.hasEPG = hasEPG;
        this.streamUrl = streamUrl;
        this.lastOpenedTimestamp = lastOpenedTimestamp;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public int getHasEPG() {
        return hasEPG;
    }

    public long getLastOpenedTimestamp() {
        return lastOpenedTimestamp;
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

    public void setHasEPG(int hasEPG) {
        this.hasEPG = hasEPG;
    }

    public void setLastOpenedTimestamp(long lastOpenedTimestamp) {
        this.lastOpenedTimestamp = lastOpenedTimestamp;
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

    /**
     * Builds a new LiveStream from the stored fields in the order its constructor expects. The EPG
     * channel id comes back as an empty string and isFavorite as 0, because neither is stored
     * here, and the timestamp is not carried over.
     */
    public LiveStream toLiveStream() {
        return new LiveStream(
                this.channelId,
                this.streamDisplayName,
                this.categoryId,
                this.streamIcon,
                this.viewOrder,
                this.tvArchive,
                this.hasEPG,
                this.streamUrl,
                "",
                0
        );
    }

    /**
     * Copies each field through the LiveStream getters, so stream must not be null; boxed Integer
     * fields may still be null and are copied as is. Example: a stream with channel id 5 and
     * tvArchive 1 yields a history entry with channel id 5, tvArchive 1 and the given timestamp.
     */
    public LiveStreamHistory(LiveStream stream, long lastOpenedTimestamp) {
        this.channelId = stream.getChannelId();
        this.streamDisplayName = stream.getStreamDisplayName();
        this.categoryId = stream.getCategoryId();
        this.streamIcon = stream.getStreamIcon();
        this.viewOrder = stream.getViewOrder();
        this.tvArchive = stream.getTvArchive();
        this.hasEPG = stream.getHasEPG();
        this.streamUrl = stream.getStreamUrl();
        this.lastOpenedTimestamp = lastOpenedTimestamp;
    }
}
