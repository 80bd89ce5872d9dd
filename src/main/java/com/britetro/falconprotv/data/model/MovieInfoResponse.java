/*
 * Holds the detailed information returned for one movie, parsed from JSON by Gson: title, trailer,
 * category, artwork, stream details, genre, rating, plot, cast, director and dates. Every field is
 * marked @Expose with an explicit JSON key, so a Gson instance restricted to exposed fields still
 * fills all of them. The constructor takes all sixteen values, and every field except backdrop has
 * both a getter and a setter.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class MovieInfoResponse {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("trailer")
    public String trailer;

    @Expose
    @SerializedName("catid")
    public Integer catid;
    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("backdrop")
    private List<String> backdrop;

    @Expose
    @SerializedName("stream_url")
    public StreamUrl streamUrl;

    @Expose
    @SerializedName("genre")
    public String genre;

    @Expose
    @SerializedName("MPAA")
    public String mPAA;

    @Expose
    @SerializedName("release_date")
    public String releaseDate;

    @Expose
    @SerializedName("plot")
    public String plot;

    @Expose
    @SerializedName("cast")
    public String cast;

    @Expose
    @SerializedName("duration")
    public String duration;

    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("director")
    public String director;

    @Expose
    @SerializedName("year")
    public String year;

    public MovieInfoResponse(String id, String title, String trailer, Integer catid, String icon, List<String> backdrop, StreamUrl streamUrl, String genre, String mPAA, String releaseDate, String plot, String cast, String duration, String rating, String director, String year) {
        this.id = id;
        this.title = title;
        this.trailer = trailer;
        this.catid = catid;
        this.icon = icon;
        this.backdrop = backdrop;
        this.streamUrl = streamUrl;
        this.genre = genre;
        this.mPAA = mPAA;
        this.releaseDate = releaseDate;
        this.plot = plot;
        this.cast = cast;
        this.duration = duration;
        this.rating = rating;
        this.director = director;
        this.year = year;
    }

    public List<String> getBackdrop() {
        return backdrop;
    }

    public String getCast() {
        return cast;
    }

    public Integer getCatid() {
        return catid;
    }

    public String getDirector() {
        return director;
    }

    public String getDuration() {
        return duration;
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

    public StreamUrl getStreamUrl() {
        return streamUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getYear() {
        return year;
    }

    public String getmPAA() {
        return mPAA;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCatid(Integer catid) {
        this.catid = catid;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setStreamUrl(StreamUrl streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setmPAA(String mPAA) {
        this.mPAA = mPAA;
    }
}
