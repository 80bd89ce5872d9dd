package com.britetro.falconprotv.data.model.epg;

import annotations.ApiField;
import annotations.ApiKey;

import java.io.Serializable;
import java.util.List;

public class LiveShortEpgResponse implements Serializable {
    @ApiField
    @ApiKey("epg_listings")
    private List<EpgListing> epgListings = null;

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }

    public void setEpgListings(List<EpgListing> epgListings) {
        this.epgListings = epgListings;
    }
}
