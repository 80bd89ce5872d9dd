/*
 * Describes one TV series as parsed from JSON by Gson, with the server's id, name, cover,
 * category, genre, plot, cast, rating, director, release date, order number and last-modified
 * value mapped onto public fields, plus favourite and watched flags set only in code. Getters
 * cover most fields, and the two flag setters are the only setters.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Series {
    @Expose
    @SerializedName("num")
    public int viewOrder;
    @Expose
    @SerializedName("series_id")
    public String id;

    @Expose
    @SerializedName("name")
    public String title;

    @Expose
    @SerializedName("cover")
    public String icon;

    @Expose
    @SerializedName("category_id")
    public String categoryId;

    @Expose
    @SerializedName("genre")
    public String genre;

    @Expose
    @SerializedName("plot")
    public String plot;

    @Expose
    @SerializedName("cast")
    public String cast;
    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("director")
    public String director;
    @Expose
    @SerializedName("releaseDate")
    public String releaseDate;

    /**
     * Private and not exposed, so a Gson instance reading only exposed fields leaves both flags
     * false.
     */
    private boolean favorite;
    private boolean watched;

    @Expose
    @SerializedName("last_modified")
    public String lastModified;

    /**
     * Takes viewOrder and the two flags after the text fields, an order that differs from the
     * field declarations.
     */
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
