/*
 * Pairs a menu title and an icon resource id with a MenuType naming the section the entry stands
 * for; the nested enum lists the seven available sections.
 */
package com.britetro.falconprotv.data.model;

public class MenuItem {
    private String title;
    private int iconResId;
    private MenuType type;

    public MenuItem(String title, int iconResId, MenuType type) {
        this.title = title;
        this.iconResId = iconResId;
        this.type = type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public MenuType getType() {
        return type;
    }

    public enum MenuType {
        LIVE, MOVIES, SERIES,FAVOURITES, CONTINUE_WATCHING, REFRESH, SETTINGS
    }
}
