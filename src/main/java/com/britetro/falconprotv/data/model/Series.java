package com.britetro.falconprotv.data.model;

import a8.ApiName;
import a8.Exposed;

public class Series {
    @Exposed
    @ApiName("num")
    public int viewOrder;
    @Exposed
    @ApiName("series_id")
    public String id;

    @Exposed
    @ApiName("name")
    public String title;

    @Exposed
    @ApiName("cover")
    public String icon;

    @Exposed
    @ApiName("category_id")
    public String categoryId;

    @Exposed
    @ApiName("genre")
    public String genre;

    @Exposed
    @ApiName("plot")
    public String plot;

    @Exposed
    @ApiName("cast")
    public String cast;
    @Exposed
    @ApiName("rating")
    public String rating;

    @Exposed
    @ApiName("director")
    public String director;
    @Exposed
    @ApiName("releaseDate")
    public String releaseDate;

    private boolean favorite;
    private boolean watched;

    @Exposed
    @ApiName("last_modified")
    public String lastModified;

    public Series(String id, String title, String icon, String categoryId, String genre, String plot, String cast, String rating, String director, String releaseDate, int viewOrder, boolean favorite, boolean watched, String lastModified) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.categoryId = categoryId;
        this.genre = genre;
        this.plot = plot;
        this.cast = cast;
        this.rating = rating;
        this.director = director;
        this.releaseDate = releaseDate;
        this.viewOrder = viewOrder;
        this.favorite = favorite;
        this.watched = watched;
        this.lastModified = lastModified;
    }

    public String getCast() {
        return cast;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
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

    public int getViewOrder() {
        return viewOrder;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isWatched() {
        return watched;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
    }
}
