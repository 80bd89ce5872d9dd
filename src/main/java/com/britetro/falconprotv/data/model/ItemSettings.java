/*
 * Stores one setting value keyed by an item id, group and type, with a numeric id and a timestamp,
 * and a setter for every field.
 */
package com.britetro.falconprotv.data.model;

public class ItemSettings {
    /**
     * Left at 0 by the four-argument constructor until setId is called; the five-argument
     * constructor takes it directly.
     */
    private int id;
    private String itemId;
    private String itemGroup;
    private String itemType;
    private String itemValue;
    /**
     * Set to the current epoch milliseconds by the four-argument constructor; the five-argument
     * constructor leaves it null.
     */
    private Long timestamp;

    public ItemSettings(String itemId, String itemGroup, String itemType, String itemValue) {
        this.itemId = itemId;
        this.itemGroup = itemGroup;
        this.itemType = itemType;
        this.itemValue = itemValue;
        this.timestamp = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemValue() {
        return itemValue;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Takes an explicit id but sets no timestamp, so getTimestamp returns null unless setTimestamp
     * is called.
     */
    public ItemSettings(int id, String itemId, String itemGroup, String itemType, String itemValue) {
        this.id = id;
        this.itemId = itemId;
        this.itemGroup = itemGroup;
        this.itemType = itemType;
        this.itemValue = itemValue;
    }
}
