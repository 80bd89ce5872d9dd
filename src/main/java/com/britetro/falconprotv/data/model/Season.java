package com.britetro.falconprotv.data.model;

import java.util.List;

/** One season of a series: its number and its episodes. */
public class Season {

    public int id;

    public List<Episode> episodes;

    public Season(int id, List<Episode> episodes) {
        this.id = id;
        this.episodes = episodes;
    }

    public int getId() {
        return id;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
