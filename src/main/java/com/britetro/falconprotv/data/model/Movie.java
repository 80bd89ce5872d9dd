/*
 * Describes one movie as parsed from JSON by Gson, mapping server keys such as stream_id, name,
 * num and added onto public fields, plus a stream URL and favourite and watched flags set in code.
 * Ids, category and view order are kept as Strings, while added is a primitive long.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Movie {
    @Expose
    @SerializedName("stream_id")
    public String id;
    @Expose
    @SerializedName("name")
    public String title;
    @Expose
    @SerializedName("category_id")
    public String categoryId;
    @Expose
    @SerializedName("stream_icon")
    public String icon;
    @Expose
    @SerializedName("num")
    public String viewOrder;
    @Expose
    @SerializedName("rating")
    public String rating;
    /**
     * Not exposed and has no JSON key, so only the constructor fills it.
     */
    public String streamUrl;
    /**
     * Private and not exposed, so a Gson instance reading only exposed fields leaves favorite and
     * watched false; they change through the constructor or the setters.
     */
    private boolean favorite;
    private boolean watched;
    @Expose
    @SerializedName("container_extension")
    public String containerExtension;
    @Expose
    @SerializedName("added")
    public long added;

    public Movie(String id,String title, String categoryId, String icon, String viewOrder, String rating, String streamUrl, boolean isFavorite, boolean isWatched, String containerExtension,long added) {
        this.id = id;
        this.title = title;
        this.categoryId = categoryId;
        this.icon = icon;
        this.viewOrder = viewOrder;
        this.rating = rating;
        this.streamUrl = streamUrl;
        this.favorite = isFavorite;
        this.watched = isWatched;
        this.containerExtension = containerExtension;
        this.added = added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getViewOrder() {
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
