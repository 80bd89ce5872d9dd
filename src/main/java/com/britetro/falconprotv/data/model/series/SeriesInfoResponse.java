package com.britetro.falconprotv.data.model.series;

import annotations.ApiField;
import annotations.ApiKey;

import com.britetro.falconprotv.data.model.Season;

import java.util.List;

public class SeriesInfoResponse {

    @ApiField
    @ApiKey("info")
    public Info info;

    @ApiField
    @ApiKey("seasons")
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
