package com.britetro.falconprotv.utils;

/**
 * A lazily created singleton whose methods are all native, backed by the "app" library loaded when
 * the class initializes. It exposes display strings, update intervals, Xtream query and stream URL
 * builders, a credential setter, and a VPN server list read by index.
 */
public class NativeConfig {

    static {
        // Loading in the static initializer means the library is loaded before the first call, and
        // a missing library fails class initialization.
        System.loadLibrary("app");
    }

    public static NativeConfig instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized NativeConfig getInstance() {
        if (instance == null)
            instance = new NativeConfig();
        return instance;
    }

    public native String getUserAgent();
    public native String getUsernameForDisplay();
    public native String getBackgroundUrl();
    public native String getApplicationLockPassword();
    public native int getEpgUpdateTime();
    public native int getMoviesStreamsUpdateTime();
    public native int getSeriesStreamsUpdateTime();
    public native int getLiveStreamsUpdateTime();
    public native int getMoviesCategoriesUpdateTime();
    public native int getSeriesCategoriesUpdateTime();
    public native int getLiveCategoriesUpdateTime();
    public native int getRefreshContentTime();
    public native int getHomeScreenUpdateTime();
    public native int getLiveStreamHistoryLimit();

    public native String nativeBuildXtreamQuery(String action);

    public native String nativeBuildXtreamQueryWithCategory(String action, String categoryId);

    public native String nativeBuildXtreamQueryWithId(String action, String idKey, String idValue);

    public native String resolveCredentialPlaceholders(String url);

    public native String nativeBuildMovieStreamUrl(String streamId, String ext);

    public native String nativeBuildSeriesEpisodeUrl(String episodeId, String ext);

    public native String nativeBuildLiveStreamUrl(int channelId);

    public native void setCredentials(String username, String password);

    public native String getEpgUrl();

    public native boolean isVpnEnabled();
    /**
     * The per-server getters take an int index; getVpnServerCount returns an int alongside them.
     */
    public native int getVpnServerCount();
    public native String getVpnServerName(int index);
    public native String getVpnServerConfigUrl(int index);
    public native String getVpnServerUsername(int index);
    public native String getVpnServerPassword(int index);
}
