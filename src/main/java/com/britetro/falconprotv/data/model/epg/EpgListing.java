package com.britetro.falconprotv.data.model.epg;

import annotations.ApiField;
import annotations.ApiKey;

import java.io.Serializable;

public class EpgListing implements Serializable {

    @ApiField
    @ApiKey("channel_id")
    private String channelId;

    @ApiField
    @ApiKey("description")
    private String description;

    @ApiField
    @ApiKey("end")
    private String end;

    @ApiField
    @ApiKey("epg_id")
    private String epgId;

    @ApiField
    @ApiKey("id")
    private String id;

    @ApiField
    @ApiKey("lang")
    private String lang;

    @ApiField
    @ApiKey("start")
    private String start;

    @ApiField
    @ApiKey("start_timestamp")
    private String startTimestamp;

    @ApiField
    @ApiKey("stop_timestamp")
    private String stopTimestamp;

    @ApiField
    @ApiKey("title")
    private String title;

    public String getChannelId() {
        return channelId;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd() {
        return end;
    }

    public String getEpgId() {
        return epgId;
    }

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getStart() {
        return start;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStopTimestamp(String stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
