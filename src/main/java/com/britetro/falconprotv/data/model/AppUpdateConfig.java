/*
 * Holds an immutable pair of an app version number and a download URL.
 */
package com.britetro.falconprotv.data.model;

public class AppUpdateConfig {
    public final int appVersion;
    public final String appUrl;

    public AppUpdateConfig(int appVersion, String appUrl) {
        this.appVersion = appVersion;
        this.appUrl = appUrl;
    }
}
