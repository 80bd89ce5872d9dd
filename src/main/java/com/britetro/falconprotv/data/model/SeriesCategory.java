/*
 * Holds one series category, either read from JSON by Gson or built by hand, with a getter and
 * setter for every field. Four fields map snake_case keys through @SerializedName. The order and
 * lock flag have no JSON mapping and get values only from the constructor or setters.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesCategory {

    @Expose
    @SerializedName("category_id")
    public String catId;

    @Expose
    @SerializedName("category_name")
    public String catName;

    @Expose
    @SerializedName("parent_id")
    public String parentId;

    /**
     * Kept as a String, so sorting by it compares text rather than numbers: "10" sorts before "9".
     */
    public String catOrder;

    /**
     * Parameter order differs from field order: isLocked comes third and parentId fifth.
     */
    public SeriesCategory(String catId, String catName, Boolean isLocked, String catOrder, String parentId, String categoryIcon) {
        this.catId = catId;
        this.catName = catName;
        this.isLocked = isLocked;
        this.catOrder = catOrder;
        this.parentId = parentId;
        this.categoryIcon = categoryIcon;
    }

    @Expose
    @SerializedName("category_icon")
    public String categoryIcon;


    /**
     * Boxed, so it may be null; unboxing the value returned by getLocked() then throws
     * NullPointerException.
     */
    private Boolean isLocked;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatOrder() {
        return catOrder;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public Boolean getLocked() {
        return isLocked;
    }

    public String getParentId() {
        return parentId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCatOrder(String catOrder) {
        this.catOrder = catOrder;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setLocked(Boolean locked) {
        isLocked = locked;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
