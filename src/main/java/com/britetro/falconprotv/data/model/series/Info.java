package com.britetro.falconprotv.data.model.series;

import annotations.ApiField;
import annotations.ApiKey;

import java.util.List;

public class Info {

    public String id;

    @ApiField
    @ApiKey("name")
    public String title;

    @ApiField
    @ApiKey("cover")
    public String icon;

    @ApiField
    @ApiKey("category_id")
    public String catid;
    public String iconBig;

    @ApiField
    @ApiKey("backdrop_path")
    public List<String> backdrop;

    @ApiField
    @ApiKey("genre")
    public String genre;

    @ApiField
    @ApiKey("plot")
    public String plot;

    @ApiField
    @ApiKey("cast")
    public String cast;

    @ApiField
    @ApiKey("rating")
    public String rating;

    @ApiField
    @ApiKey("director")
    public String director;

    @ApiField
    @ApiKey("releaseDate")
    public String releaseDate;

    @ApiField
    @ApiKey("trailer")
    public String trailer;

    @ApiField
    @ApiKey("likes")
    public Integer likes;

    @ApiField
    @ApiKey("dislikes")
    public Integer dislikes;

    public Info(String id, String title, String icon, String catid, String iconBig, List<String> backdrop, String genre, String plot, String cast, String rating, String director, String releaseDate, String trailer, Integer likes, Integer dislikes) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.catid = catid;
        this.iconBig = iconBig;
        this.backdrop = backdrop;
        this.genre = genre;
        this.plot = plot;
        this.cast = cast;
        this.rating = rating;
        this.director = director;
        this.releaseDate = releaseDate;
        this.trailer = trailer;
        this.likes = likes;
        this.dislikes = dislikes;
    }

    public List<String> getBackdrop() {
        return backdrop;
    }

    public String getCast() {
        return cast;
    }

    public String getCatid() {
        return catid;
    }

    public String getDirector() {
        return director;
    }

    public Integer getDislikes() {
        return dislikes;
    }

    public String getGenre() {
        return genre;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconBig() {
        return iconBig;
    }

    public String getId() {
        return id;
    }

    public Integer getLikes() {
        return likes;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailer() {
        return trailer;
    }
}
