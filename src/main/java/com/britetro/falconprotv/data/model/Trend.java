/*
 * Read-only holder for one trending item decoded by Gson: id, type, title, icon and a list of
 * backdrop strings. It has getters but no setters, so values stay fixed after construction or
 * parsing.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trend {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("type")
    public String streamType;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("icon")
    public String streamIcon;

    /**
     * The list is stored and returned as given, not copied, so changes made through getBackdrop()
     * are seen by every holder of this object.
     */
    @Expose
    @SerializedName("backdrop")
    public List<String> backdrop;

    public Trend(String id, String streamType, String title, String streamIcon, List<String> backdrop) {
        this.id = id;
        this.streamType = streamType;
        this.title = title;
        this.streamIcon = streamIcon;
        this.backdrop = backdrop;
    }

    public List<String> getBackdrop() {
        return backdrop;
    }

    public String getId() {
        return id;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getTitle() {
        return title;
    }
}
