/*
 * Carries one stream link per quality level, which Gson reads from the keys "480p", "720p",
 * "1080p" and "4k". The field names start with an underscore because a Java identifier cannot
 * begin with a digit.
 */
package com.britetro.falconprotv.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StreamUrl {
    @Expose
    @SerializedName("480p")
    public String _480p;

    @Expose
    @SerializedName("720p")
    public String _720p;

    @Expose
    @SerializedName("1080p")
    public String _1080p;

    @Expose
    @SerializedName("4k")
    public String _4k;

    /**
     * Arguments run from the lowest to the highest quality, matching the field order.
     */
    public StreamUrl(String _480p, String _720p, String _1080p, String _4k) {
        this._480p = _480p;
        this._720p = _720p;
        this._1080p = _1080p;
        this._4k = _4k;
    }

    public String get_1080p() {
        return _1080p;
    }

    public String get_480p() {
        return _480p;
    }

    public String get_4k() {
        return _4k;
    }

    public String get_720p() {
        return _720p;
    }

    public void set_1080p(String _1080p) {
        this._1080p = _1080p;
    }

    public void set_480p(String _480p) {
        this._480p = _480p;
    }

    public void set_4k(String _4k) {
        this._4k = _4k;
    }

    public void set_720p(String _720p) {
        this._720p = _720p;
    }
}
