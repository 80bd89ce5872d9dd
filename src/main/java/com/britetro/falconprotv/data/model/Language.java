package com.britetro.falconprotv.data.model;

/** A language the app offers: its own name, its flag and its code. */
public class Language {

    public final String name;

    public final String flag;

    public final String code;

    public Language(String name, String flag, String code) {
        this.name = name;
        this.flag = flag;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }
}
