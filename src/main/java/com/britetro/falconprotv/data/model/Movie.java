package com.britetro.falconprotv.data.model;

import a8.ApiName;
import a8.Exposed;

public class Movie {
    @Exposed
    @ApiName("stream_id")
    public String id;
    @Exposed
    @ApiName("name")
    public String title;
    @Exposed
    @ApiName("category_id")
    public String categoryId;
    @Exposed
    @ApiName("stream_icon")
    public String icon;
    @Exposed
    @ApiName("num")
    public String viewOrder;
    @Exposed
    @ApiName("rating")
    public String rating;
    public String streamUrl;
    private boolean favorite;
    private boolean watched;
    @Exposed
    @ApiName("container_extension")
    public String containerExtension;
    @Exposed
    @ApiName("added")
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
