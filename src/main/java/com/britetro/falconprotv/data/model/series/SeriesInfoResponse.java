package com.britetro.falconprotv.data.model.series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.britetro.falconprotv.data.model.Season;

import java.util.List;

public class SeriesInfoResponse {

    @Expose
    @SerializedName("info")
    public Info info;

    @Expose
    @SerializedName("seasons")
    public List<Season> seasons;

    public SeriesInfoResponse(Info info, List<Season> seasons) {
        this.info = info;
        this.seasons = seasons;
    }

    public Info getInfo() {
        return info;
    }

    public List<Season> getSeasons() {
        return seasons;
    }
}
