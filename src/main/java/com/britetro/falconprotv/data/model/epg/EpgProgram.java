package com.britetro.falconprotv.data.model.epg;

public class EpgProgram {
    public int id;
    public String channelId;
    public String title;
    public String description;
    public long startTimestamp;
    public long stopTimestamp;

    public EpgProgram(String channelId, String title, String description, long startTimestamp, long stopTimestamp) {
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
    }
}
