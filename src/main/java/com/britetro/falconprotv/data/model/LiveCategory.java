/*
 * Describes a live TV category as parsed from JSON by Gson, with id, name, parent id and icon
 * mapped from server keys and a view order and lock flag that are not exposed. Every field is
 * public and also has a getter and setter, so it can be read either way.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class LiveCategory {

    @Expose
    @SerializedName("category_id")
    public String id;
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    /**
     * Not exposed and without a JSON key, so a Gson instance reading only exposed fields leaves it
     * null; the constructor or setViewOrder fills it. Stored as a String, not a number.
     */
    public String viewOrder;
    /**
     * Boxed Boolean, so it can be null as well as true or false; getLocked returns it as is.
     */
    public Boolean isLocked;
    @Expose
    @SerializedName("parent_id")
    public Integer parent;
    @Expose
    @SerializedName("category_icon")
    public String categoryIcon;

    public LiveCategory(String id, String categoryName, String viewOrder, Boolean isLocked, Integer parent, String categoryIcon) {
        this.id = id;
        this.categoryName = categoryName;
        this.viewOrder = viewOrder;
        this.isLocked = isLocked;
        this.parent = parent;
        this.categoryIcon = categoryIcon;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }

    public Boolean getLocked() {
        return isLocked;
    }

    public Integer getParent() {
        return parent;
    }

    public String getViewOrder() {
        return viewOrder;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocked(Boolean locked) {
        isLocked = locked;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public void setViewOrder(String viewOrder) {
        this.viewOrder = viewOrder;
    }
}
