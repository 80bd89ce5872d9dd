/*
 * Holds one favourited item as a read-only record: a type string and id for the item, its title,
 * icon and rating for display, and a timestamp.
 */
package com.britetro.falconprotv.data.model;

public class FavModel {
    private String type;
    private String id;
    private String title;
    private String icon;
    private String rating;
    /**
     * Boxed Long, so it may be null when the caller passes none.
     */
    private Long timestamp;

    public FavModel(String type, String id, String title, String icon, String rating, Long timestamp) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.rating = rating;
        this.timestamp = timestamp;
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

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
